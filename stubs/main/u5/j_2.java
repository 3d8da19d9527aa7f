// Stand-in for kotlin.Lazy under its obfuscated name (m.c_2.G makes one over the real lazy).
package u5;

public interface j_2 {
    Object getValue();
}
