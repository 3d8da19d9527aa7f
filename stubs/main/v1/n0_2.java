// Stand-in for androidx.compose.ui.layout.Placeable under its obfuscated name (type only here): h is
// its apparent-to-real offset, a0 places it (position, z-index, layer block).
package v1;

public abstract class n0_2 {
    public long h;

    public abstract void a0(long position, float zIndex, h6.c_2 layerBlock);
}
