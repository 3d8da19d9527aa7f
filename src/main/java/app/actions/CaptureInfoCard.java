package app.actions;

import app.capture2.CaptureSnapshot;
import app.snapback.ui.ClipboardScreensKt;

/**
 * Mode 0 lists video size, frame rate and last clip length. Every other mode shows only the last
 * clip name.
 */
public final class CaptureInfoCard implements h6.f_2 {
    public final int mode;
    public final CaptureSnapshot info;

    public CaptureInfoCard(CaptureSnapshot info, int mode) {
        this.mode = mode;
        this.info = info;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (mode) {
            case 0: {
                y.u_2 settingsCardScope = (y.u_2) obj;
                o0.p_2 composer4 = (o0.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                i6.i.e("$this$SettingsCard", settingsCardScope);
                if ((intValue & 17) != 16 || !composer4.D()) {
                    String str = "Video size";
                    // A width of 0 or less shows "-". Height is not checked and is printed as
                    // stored, e.g. "1920x1080".
                    String str2 = (this.info.captureWidth > 0) ?
                            (this.info.captureWidth + "x" + this.info.captureHeight)
                            : "-";

                    ClipboardScreensKt.infoRow(str, str2, null, composer4, 6, 4);

                    str = "Frame rate";
                    // A frame rate of 0 or less shows "-".
                    str2 = (this.info.captureFps > 0) ?
                            (this.info.captureFps + " fps")
                            : "-";

                    ClipboardScreensKt.infoRow(str, str2, null, composer4, 6, 4);

                    str = "Length of last clip";
                    // A length of 0 or less shows "-", so a clip under one whole second also shows
                    // "-".
                    str2 = (this.info.bufferedSeconds > 0) ?
                            (this.info.bufferedSeconds + "s")
                            : "-";

                    ClipboardScreensKt.infoRow(str, str2, null, composer4, 6, 4);

                } else {
                    composer4.R();
                }
                return u5.l_2.a;
            }

            default: {
                y.u_2 settingsCardScope2 = (y.u_2) obj;
                o0.p_2 value = (o0.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                i6.i.e("$this$SettingsCard", settingsCardScope2);
                // This is the same skip test as mode 0, written as its negation, so both branches
                // draw under the same conditions.
                if ((intValue & 17) == 16 && value.D()) {
                    value.R();
                } else {
                    String str4 = "Last clip";
                    String lastClipName = this.info.lastClipName;
                    // A null name shows "none yet". An empty string is shown as it is.
                    if (lastClipName == null) {
                        lastClipName = "none yet";
                    }

                    ClipboardScreensKt.infoRow(str4, lastClipName, null, value, 6, 4);
                }
                return u5.l_2.a;
            }
        }
    }
}
