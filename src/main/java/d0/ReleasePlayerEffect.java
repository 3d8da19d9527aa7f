package d0;

import app.snapback2.ClipPlayerUtils;

/**
 * The clip player's DisposableEffect result (kind 1): releases the player kept in the state when
 * the effect leaves.
 */
public final class ReleasePlayerEffect implements o0.f0_2 {
    public final Object state;
    public final int kind;

    public ReleasePlayerEffect(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final void a() {
        ClipPlayerUtils.releasePlayer((o0.y0_2) this.state);
    }
}
