// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope under its obfuscated name; its
// functions are reached only from merged library lambdas that nothing builds here (the UI stand-in
// leaves placing to Android's views).
package v1;

public abstract class m0_2 {
    /** placeWithLayer(placeable, x, y, layerBlock) with its defaults in mask. */
    public static void h(m0_2 scope, n0_2 placeable, int x, int y, h6.c_2 layerBlock, int mask) {
        throw new UnsupportedOperationException("placeWithLayer: the UI stand-in does not place");
    }

    /** The motion-frame-of-reference step before a placement. */
    public static void a(m0_2 scope, n0_2 placeable) {
        throw new UnsupportedOperationException("the UI stand-in does not place");
    }
}
