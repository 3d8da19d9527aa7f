/*
 * All three branches pass the same three actions in the same order. They differ in what $subject
 * and $extra are cast to, and in the number given to o0.d_2.U: 385 for the accounts section, 1 for
 * the watch panel and 9 for the preview card. The general constructor types extra as u5.c_2, while
 * the six-argument constructor always sets variant 0 and stores the user as extra.
 */
package app.actions;

import app.capture2.CaptureSnapshot;
import app.discord.DiscordUser;
import account.FovSettings;
import app.snapback.ui.ClipboardScreensKt;
import clips.ClipInfo;

/**
 * One callback for three screens, chosen by variant: 0 shows the accounts section, 1 the watch
 * panel, and any other value the image preview card. $subject and $extra are cast in f to
 * whatever that variant expects. A mismatched pair given to the general constructor fails with
 * ClassCastException only when f runs, not at construction.
 */
public final class SettingsAction implements h6.e_2 {
    public final int variant;
    public final Object $subject;
    public final h6.a_2 $firstAction;
    public final h6.a_2 $secondAction;
    public final h6.a_2 $thirdAction;
    public final Object $extra;

    /**
     * changed is dropped here, and f builds its own value from o0.d_2.U instead.
     */
    public SettingsAction(Object subject, h6.a_2 firstAction, h6.a_2 secondAction, h6.a_2 thirdAction, u5.c_2 extra, int changed, int variant) {
        this.variant = variant;
        this.$subject = subject;
        this.$firstAction = firstAction;
        this.$secondAction = secondAction;
        this.$thirdAction = thirdAction;
        this.$extra = extra;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        // variant is final, so one instance always renders the same screen on every call.
        switch (variant) {
            case 0:
                {
                    FovSettings fovSettings = (FovSettings) this.$subject;
                    // A null $subject or $extra passes these casts, because casting null never
                    // throws, and reaches showAccountsSection as null.
                    DiscordUser discordUser = (DiscordUser) this.$extra;
                    o0.p_2 composer = (o0.p_2) composerArg;
                    int changed = o0.d_2.U(385);
                    ClipboardScreensKt.showAccountsSection(fovSettings, discordUser, $firstAction, $secondAction, $thirdAction, composer, changed);
                    break;
                }
            case 1:
                {
                    CaptureSnapshot snapshot = (CaptureSnapshot) this.$subject;
                    // In variant 1, $extra must be an h6.c_2. It is passed as the preview factory
                    // after the three actions.
                    h6.c_2 previewFactory = (h6.c_2) this.$extra;
                    o0.p_2 composer = (o0.p_2) composerArg;
                    int changed = o0.d_2.U(1);
                    ClipboardScreensKt.WatchPanel(snapshot, $firstAction, $secondAction, $thirdAction, previewFactory, composer, changed);
                    break;
                }
            default:
                {
                    ClipInfo clip = (ClipInfo) this.$subject;
                    // In the default branch, $extra must be an h6.a_2. It is passed as the delete
                    // action after the three shared actions.
                    h6.a_2 onDelete = (h6.a_2) this.$extra;
                    o0.p_2 composer = (o0.p_2) composerArg;
                    int changed = o0.d_2.U(9);
                    ClipboardScreensKt.ImagePreviewCard(clip, $firstAction, $secondAction, $thirdAction, onDelete, composer, changed);
                    break;
                }
        }
        return u5.l_2.a;
    }

    /**
     * Here user goes to $extra, and onLink, onUnlink and onChanged become the first, second and
     * third actions. This is the order in which showAccountsSection receives them.
     */
    public SettingsAction(FovSettings profile, DiscordUser user, h6.a_2 onLink, h6.a_2 onUnlink, h6.a_2 onChanged, int changed) {
        this.variant = 0;
        this.$subject = profile;
        this.$extra = user;
        this.$firstAction = onLink;
        this.$secondAction = onUnlink;
        this.$thirdAction = onChanged;
    }
}
