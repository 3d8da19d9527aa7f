// Stand-in for Compose UI's AndroidClipboardManager under its obfuscated name (type only here): a is
// Android's clipboard.
package y1;

public abstract class h_2 implements a1_2 {
    public android.content.ClipboardManager a;
}
