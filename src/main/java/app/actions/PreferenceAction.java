package app.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.snapback2.ClipPlayerUtils;

/**
 * Variant 0 stores the field-of-view slider value in preferences. Variant 1 opens an email address
 * or a link through an intent.
 */
public final class PreferenceAction implements h6.a_2 {
    public final int variant;
    public final boolean $em;
    public final Object $codeSnippet;
    public final Context $context;
    public final Object $comment;

    public PreferenceAction(boolean z, h6.c_2 profileListener, Context context, o0.y0_2 mutableState) {
        this.variant = 0;
        this.$em = z;
        this.$codeSnippet = profileListener;
        this.$context = context;
        this.$comment = mutableState;
    }

    public PreferenceAction(boolean z, String str, String str2, Context context) {
        this.variant = 1;
        this.$em = z;
        this.$codeSnippet = str;
        this.$comment = str2;
        this.$context = context;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                h6.c_2 profileListener = (h6.c_2) this.$codeSnippet;
                // The slider state holds a float that is truncated toward zero, so 72.9 becomes
                // 72.
                int floatValue = (int) ((Number) ((o0.y0_2) this.$comment).getValue()).floatValue();
                // The listener gets the truncated int only when $em is set. The preference always
                // stores m.c_2.w(value, 15, 120).
                if (this.$em) {
                    profileListener.h(floatValue);
                }
                this.$context.getSharedPreferences("snapback_settings", 0).edit().putInt("field_of_view", m.c_2.w(floatValue, 15, 120)).apply();
                AudioPlayer.playClick();
                return u5.l_2.a;
            default:
                boolean z = this.$em;
                AudioPlayer.playClick();
                // With $em set, $codeSnippet is the address for a mailto SENDTO intent. Otherwise
                // VIEW opens $comment, or $codeSnippet when $comment is null.
                Intent intent = z ? new Intent("android.intent.action.SENDTO", Uri.parse("mailto:".concat((String) this.$codeSnippet))) : new Intent("android.intent.action.VIEW", Uri.parse((String) (this.$comment != null ? this.$comment : this.$codeSnippet)));
                // Starting an activity from a context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Any throwable from startActivity, such as ActivityNotFoundException when no app
                // handles the intent, is caught here.
                try {
                    this.$context.startActivity(intent);
                } catch (Throwable th) {
                    ClipPlayerUtils.wrapFailure(th);
                }
                return u5.l_2.a;
        }
    }
}
