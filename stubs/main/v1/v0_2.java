// Stand-in for androidx.compose.ui.layout.SubcomposeMeasureScope under its obfuscated name (type only
// here: the lazy layouts' measure lambda receives it; the UI stand-in does not measure).
package v1;

public interface v0_2 {}
