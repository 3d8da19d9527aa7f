package app.actions;

import app.capture2.CaptureSnapshot;
import app.discord.DiscordUser;
import account.FovSettings;
import app.snapback.ui.ClipboardScreensKt;
import clips.ClipInfo;

/**
 * One callback for three screens, chosen by variant: 0 shows the accounts section, 1 the watch
 * panel, and any other value the image preview card. $statusLabel and $onDelete are cast in f to
 * whatever that variant expects. A mismatched pair given to the general constructor fails with
 * ClassCastException only when f runs, not at construction.
 */
public final class SettingsAction implements h6.e_2 {
    public final int variant;
    public final Object $statusLabel;
    public final h6.a_2 $onShowCustomClip;
    public final h6.a_2 $onRefresh;
    public final h6.a_2 $onChangeProfile;
    public final Object $onDelete;

    public SettingsAction(Object statusLabel, h6.a_2 onShowCustomClip, h6.a_2 onRefresh, h6.a_2 onChangeProfile, u5.c_2 onDelete, int i, int variant) {
        this.variant = variant;
        this.$statusLabel = statusLabel;
        this.$onShowCustomClip = onShowCustomClip;
        this.$onRefresh = onRefresh;
        this.$onChangeProfile = onChangeProfile;
        this.$onDelete = onDelete;
    }

    @Override
    public final Object f(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    FovSettings fovSettings = (FovSettings) this.$statusLabel;
                    DiscordUser discordUser = (DiscordUser) this.$onDelete;
                    o0.p_2 composer = (o0.p_2) o;
                    // Each variant passes its own constant to o0.d_2.U: 385, 1 or 9.
                    int changed = o0.d_2.U(385);
                    ClipboardScreensKt.showAccountsSection(fovSettings, discordUser, $onShowCustomClip, $onRefresh, $onChangeProfile, composer, changed);
                    break;
                }
            case 1:
                {
                    CaptureSnapshot snapshot = (CaptureSnapshot) this.$statusLabel;
                    h6.c_2 callback = (h6.c_2) this.$onDelete;
                    o0.p_2 composer = (o0.p_2) o;
                    int changed = o0.d_2.U(1);
                    ClipboardScreensKt.WatchPanel(snapshot, $onShowCustomClip, $onRefresh, $onChangeProfile, callback, composer, changed);
                    break;
                }
            default:
                {
                    ClipInfo clipInfo = (ClipInfo) this.$statusLabel;
                    h6.a_2 action = (h6.a_2) this.$onDelete;
                    o0.p_2 composer = (o0.p_2) o;
                    int changed = o0.d_2.U(9);
                    ClipboardScreensKt.ImagePreviewCard(clipInfo, $onShowCustomClip, $onRefresh, $onChangeProfile, action, composer, changed);
                    break;
                }
        }
        return u5.l_2.a;
    }

    /**
     * Fixes the variant at 0, so the only types stored here are the ones case 0 casts to.
     */
    public SettingsAction(FovSettings statusLabel, DiscordUser onDelete, h6.a_2 onShowCustomClip, h6.a_2 onRefresh, h6.a_2 onChangeProfile, int i) {
        this.variant = 0;
        this.$statusLabel = statusLabel;
        this.$onDelete = onDelete;
        this.$onShowCustomClip = onShowCustomClip;
        this.$onRefresh = onRefresh;
        this.$onChangeProfile = onChangeProfile;
    }
}
