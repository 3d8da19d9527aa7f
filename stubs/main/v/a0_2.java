// Stand-in for foundation's drag-gesture lambdas (onDragCancel, shouldAwaitTouchSlop) under its
// obfuscated name (compile only).
package v;

public final class a0_2 {
    public a0_2(f0_2 node, int kind) {}
}
