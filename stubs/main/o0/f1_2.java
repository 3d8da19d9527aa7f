// Stand-in for androidx.compose.runtime.MutableState under its obfuscated name.
package o0;

public interface f1_2<T> extends androidx.compose.runtime.MutableState<T>, i2_2<T> {}
