// Stand-in for material3's SliderState under its obfuscated name (compile only): j is whether it is
// dragged, o its MutatorMutex, n its DragScope.
package l0;

public class v0_2 {
    public androidx.compose.runtime.MutableState j;
    public Object o;
    public Object n;
}
