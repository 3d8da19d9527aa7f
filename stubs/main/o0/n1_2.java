// Stand-in for the runtime's RecomposeScopeImpl under its obfuscated name: the caller writes the
// recompose block into d, which the real scope's updateScope runs (see p_2.u).
package o0;

public final class n1_2 {
    /** An h6.e_2 or a kotlin Function2 taking (composer, changed). */
    public Object d;
}
