// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under its obfuscated name.
package c0;

public final class d_2 implements h5.e_2 {
    private final float radiusDp;

    public d_2(float radiusDp) {
        this.radiusDp = radiusDp;
    }

    @Override
    public float cornerDp() {
        return radiusDp;
    }
}
