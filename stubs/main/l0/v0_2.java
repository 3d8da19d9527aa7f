// Stand-in for material3's SliderState under its obfuscated name (compile only): j is whether it is
// dragged, o its MutatorMutex, n its DragScope; a applies a drag delta.
package l0;

public abstract class v0_2 {
    public androidx.compose.runtime.MutableState j;
    public Object o;
    public Object n;

    public abstract void a(float delta);
}
