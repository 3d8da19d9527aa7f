// Stand-in for Compose UI's ComposeScrollCaptureCallback under its obfuscated name (compile only): e
// is its scroll tracker (b the amount, b(delta) scrolls), c its listener (a_3 capture in progress).
package d2;

public class d_2 {
    public Tracker e;
    public Listener c;

    public static class Tracker {
        public float b;

        public Object b(float delta, y5.c_2 continuation) {
            throw new UnsupportedOperationException();
        }
    }

    public static class Listener {
        public androidx.compose.runtime.MutableState a_3;
    }
}
