// Stand-in for Compose UI's LayoutNodeDrawScope under its obfuscated name (type only here: the UI
// stand-in does not draw): a draws the content.
package x1;

public abstract class f0_2 {
    public abstract void a();
}
