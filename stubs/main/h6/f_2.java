// Stand-in for kotlin.jvm.functions.Function3 under its obfuscated name (invoke is d).
package h6;

public interface f_2 extends u5.c_2 {
    Object d(Object p1, Object p2, Object p3);
}
