// Stand-in for the runtime's CompositionImpl under its obfuscated name (type only here): w records a
// write of a state object.
package o0;

public abstract class u_2 {
    public abstract void w(Object value);
}
