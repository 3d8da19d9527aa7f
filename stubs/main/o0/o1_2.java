// Stand-in for the runtime's Recomposer.State under its obfuscated name.
package o0;

public enum o1_2 {
    ShutDown
}
