// Stand-in for androidx.compose.ui.node.ComposeUiNode under its obfuscated name: c is its Companion.
package x1;

public interface g_2 {
    f_2 c = new f_2();
}
