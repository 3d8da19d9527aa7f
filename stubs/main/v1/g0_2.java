// Stand-in for androidx.compose.ui.layout.MeasureResult under its obfuscated name (type only here).
package v1;

public interface g0_2 {}
