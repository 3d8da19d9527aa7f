// Stand-in for foundation's merged lambdas (kind 11 is DragGestureNode's onDragStart) under its
// obfuscated name (compile only).
package a0;

public final class v0_2 {
    public v0_2(int kind, Object target) {}
}
