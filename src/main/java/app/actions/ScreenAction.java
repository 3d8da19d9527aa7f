/*
 * Draws one settings section or screen for $context, with the composer taken from the first
 * argument. Variants 0 to 5 each pick a fixed ClipboardScreensKt function. Any other value draws
 * the about-and-reset section.
 */
package app.actions;

import android.content.Context;

import app.snapback.ui.ClipboardScreensKt;

public final class ScreenAction implements h6.e_2 {
    public final int variant;
    public final Context $context;

    /**
     * The changed argument is not stored; only variant and context are kept.
     */
    public ScreenAction(Context context, int changed, int variant) {
        this.variant = variant;
        this.$context = context;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        o0.p_2 composer = (o0.p_2) composerArg;
        // Any variant outside 0 to 5, including negative values, falls to the default branch.
        switch (this.variant) {
            case 0:
                {
                    // Each branch computes o0.d_2.U(1) fresh and passes it as the last argument,
                    // whatever changedArg holds.
                    int changed = o0.d_2.U(1);
                    ClipboardScreensKt.showVibrationToggle(this.$context, composer, changed);
                    break;
                }
            case 1:
                {
                    int changed = o0.d_2.U(1);
                    ClipboardScreensKt.showVoiceCommandSettings(this.$context, composer, changed);
                    break;
                }
            case 2:
                {
                    int changed = o0.d_2.U(1);
                    ClipboardScreensKt.soundSettings(this.$context, composer, changed);
                    break;
                }
            case 3:
                {
                    int changed = o0.d_2.U(1);
                    ClipboardScreensKt.phoneLinkSection(this.$context, composer, changed);
                    break;
                }
            case 4:
                {
                    int changed = o0.d_2.U(1);
                    ClipboardScreensKt.SavedClipsScreen(this.$context, composer, changed);
                    break;
                }
            case 5:
                {
                    int changed = o0.d_2.U(1);
                    ClipboardScreensKt.recordingSection(this.$context, composer, changed);
                    break;
                }
            default:
                {
                    int changed = o0.d_2.U(1);
                    ClipboardScreensKt.showAboutAndReset(this.$context, composer, changed);
                    break;
                }
        }
        return u5.l_2.a;
    }
}
