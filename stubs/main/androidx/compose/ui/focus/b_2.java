// Stand-in for Compose UI's FocusOwnerImpl under its obfuscated name (type only here): d moves the
// focus (3 left, 4 right, 5 up, 6 down).
package androidx.compose.ui.focus;

public abstract class b_2 implements f1.h_2 {
    public abstract boolean d(int direction);
}
