// Stand-in for androidx.collection's MutableScatterMap under its obfuscated name (type only here): e
// gets a key's value.
package p;

public abstract class z_2 {
    public abstract Object e(Object key);
}
