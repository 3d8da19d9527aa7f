// Stand-in for Compose UI's subcomposition NodeState under its obfuscated name (type only here): f
// is whether the slot is active.
package v1;

public abstract class t_2 {
    public o0.f1_2 f;
}
