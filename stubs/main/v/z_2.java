// Stand-in for DragGestureNode's pointer-input suspend lambda (detectDragGestures) under its
// obfuscated name (compile only).
package v;

public final class z_2 implements h6.e_2 {
    public z_2(f0_2 node, r1.b0_2 scope, Object onDragStart, Object onDragEnd, a0_2 onDragCancel, a0_2 shouldAwaitTouchSlop, Object onDrag, y5.c_2 completion) {}

    @Override
    public Object f(Object scope, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
