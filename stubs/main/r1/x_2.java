// Stand-in for SuspendingPointerInputFilterKt (a is pointerInput(Modifier, key1, block)) and a
// reduced detectVerticalDragGestures (drag): the UI stand-in's node runs the block on a TouchInput
// scope over its view's touches.
package r1;

public final class x_2 {
    private x_2() {}

    public static a1.p_2 a(a1.p_2 modifier, Object key1, h6.e_2 block) {
        return new a1.Element(modifier, a1.Element.POINTER, block);
    }

    /** Calls onDrag with each drag position until the gesture scope is cancelled; never resumes. */
    public static Object drag(b0_2 scope, h6.c_2 onDrag, Object continuation) {
        scope.setDragListener(onDrag);
        return z5.a_2.COROUTINE_SUSPENDED;
    }
}
