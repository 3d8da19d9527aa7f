// Stand-in for foundation's TextFieldSelectionManager under its obfuscated name (compile only): k()
// hides the text toolbar, which the stand-in never shows.
package h0;

public class k0_2 {
    public void k() {}
}
