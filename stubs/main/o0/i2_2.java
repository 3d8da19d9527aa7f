// Stand-in for androidx.compose.runtime.State under its obfuscated name.
package o0;

public interface i2_2<T> extends androidx.compose.runtime.State<T> {}
