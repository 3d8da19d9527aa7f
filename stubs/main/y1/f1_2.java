// Stand-in for Compose UI's DelegatingSoftwareKeyboardController under its obfuscated name (type
// only here): b shows the keyboard.
package y1;

public abstract class f1_2 implements c2_2 {
    public abstract void b();
}
