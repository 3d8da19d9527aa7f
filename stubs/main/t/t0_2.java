// Stand-in for foundation's MutatePriority under its obfuscated name (the constant used).
package t;

public enum t0_2 {
    UserInput
}
