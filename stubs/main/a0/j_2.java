// Stand-in for foundation's bring-into-view request queue under its obfuscated name (type only
// here): a holds the requests.
package a0;

public abstract class j_2 {
    public q0.d_2 a;
}
