// Stand-in for the custom-tabs helper that gives the Accept-Language header, under its obfuscated
// name.
package o;

public final class b_2 {
    public static String a() {
        return null; // filled by issue 11
    }
}
