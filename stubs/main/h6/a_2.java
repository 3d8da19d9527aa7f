// Stand-in for kotlin.jvm.functions.Function0 under its obfuscated name (invoke is a).
package h6;

public interface a_2 extends u5.c_2 {
    Object a();
}
