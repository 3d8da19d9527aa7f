// Stand-in for Compose UI's KeyEvent (the boxed value class) under its obfuscated name: a is the
// Android key event.
package p1;

public final class b_2 {
    public final android.view.KeyEvent a;

    public b_2(android.view.KeyEvent event) {
        this.a = event;
    }
}
