// Stand-in for androidx.compose.ui.layout.MeasurePolicy under its obfuscated name: the UI stand-in
// only reads which layout a node is (row, column or box), and Android's views measure.
package v1;

public interface f0_2 {}
