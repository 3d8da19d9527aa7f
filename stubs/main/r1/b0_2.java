// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope under its obfuscated name: the
// receiver of a pointerInput block. Here it hands the vertical drags of its view to one listener.
package r1;

public interface b0_2 {
    /** The listener that gets each drag position (Float, px from the top of the view), or null. */
    void setDragListener(h6.c_2 onDrag);

    /** awaitPointerEventScope (compile only). */
    default Object z0(h6.e_2 block, y5.c_2 continuation) {
        throw new UnsupportedOperationException();
    }
}
