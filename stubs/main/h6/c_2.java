// Stand-in for kotlin.jvm.functions.Function1 under its obfuscated name (invoke is h).
package h6;

public interface c_2 extends u5.c_2 {
    Object h(Object p1);
}
