// Stand-in for foundation's MutableInteractionSource under its obfuscated name (type only here): b
// emits an interaction without suspending.
package x;

public abstract class i {
    public abstract boolean b(h_2 interaction);
}
