// Stand-in for kotlin.jvm.functions.Function2 under its obfuscated name (invoke is f).
package h6;

public interface e_2<P1, P2, R> extends u5.c_2 {
    R f(P1 p1, P2 p2);
}
