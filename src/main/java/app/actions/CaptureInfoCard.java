/*
 * Draws the rows of a settings card from one CaptureSnapshot, with mode choosing which rows
 * appear. Mode 0 shows video size, frame rate and the length of the last clip. Any other mode
 * shows only the last clip's name. Every row goes through ClipboardScreensKt.infoRow with the same
 * trailing arguments.
 */
package app.actions;

import app.capture2.CaptureSnapshot;
import app.snapback.ui.ClipboardScreensKt;

public final class CaptureInfoCard implements h6.f_2 {
    public final int mode;
    public final CaptureSnapshot info;

    public CaptureInfoCard(CaptureSnapshot info, int mode) {
        this.mode = mode;
        this.info = info;
    }

    @Override
    public final Object d(Object receiver, Object composerArg, Object changedArg) {
        switch (mode) {
            case 0: {
                y.u_2 settingsCardScope = (y.u_2) receiver;
                o0.p_2 composer = (o0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                i6.i.e("$this$SettingsCard", settingsCardScope);
                // The rows are drawn unless the changed flags masked with 17 equal 16 and
                // composer.D() is true; in that case composer.R() is called and nothing is drawn.
                if ((changed & 17) != 16 || !composer.D()) {
                    String label = "Video size";
                    // Only the width is tested. For example, width 1280 and height 720 give
                    // "1280x720", while width 0 gives "-" whatever the height is.
                    String value = (this.info.captureWidth > 0) ?
                            (this.info.captureWidth + "x" + this.info.captureHeight)
                            : "-";

                    ClipboardScreensKt.infoRow(label, value, null, composer, 6, 4);

                    label = "Frame rate";
                    value = (this.info.captureFps > 0) ?
                            (this.info.captureFps + " fps")
                            : "-";

                    ClipboardScreensKt.infoRow(label, value, null, composer, 6, 4);

                    label = "Length of last clip";
                    // For example, 30 buffered seconds shows "30s"; zero or a negative count shows
                    // "-".
                    value = (this.info.bufferedSeconds > 0) ?
                            (this.info.bufferedSeconds + "s")
                            : "-";

                    ClipboardScreensKt.infoRow(label, value, null, composer, 6, 4);

                } else {
                    composer.R();
                }
                return u5.l_2.a;
            }

            default: {
                y.u_2 settingsCardScope = (y.u_2) receiver;
                o0.p_2 composer = (o0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                i6.i.e("$this$SettingsCard", settingsCardScope);
                // This is the same skip test as in mode 0, written the other way round.
                if ((changed & 17) == 16 && composer.D()) {
                    composer.R();
                } else {
                    String label = "Last clip";
                    String lastClipName = this.info.lastClipName;
                    // Only null is replaced. An empty name is passed on unchanged.
                    if (lastClipName == null) {
                        lastClipName = "none yet";
                    }

                    ClipboardScreensKt.infoRow(label, lastClipName, null, composer, 6, 4);
                }
                return u5.l_2.a;
            }
        }
    }
}
