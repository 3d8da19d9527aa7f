/*
 * Holds one no-argument action with two behaviours, picked by variant. Variant 0 applies a
 * field-of-view value taken from a state object and saves it. Variant 1 opens an email or web
 * link. The two constructors fill the shared $first and $second fields with different types, and
 * a() casts them back by variant. Both paths call AudioPlayer.playClick(): after the save in
 * variant 0, and before starting the activity in variant 1.
 */
package app.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.ResultKt;

public final class PreferenceAction implements h6.a_2 {
    public final int variant;
    public final boolean $flag;
    public final Object $first;
    public final Context $context;
    public final Object $second;

    public PreferenceAction(boolean watching, h6.c_2 onDegrees, Context context, o0.y0_2 fovState) {
        this.variant = 0;
        this.$flag = watching;
        this.$first = onDegrees;
        this.$context = context;
        this.$second = fovState;
    }

    public PreferenceAction(boolean isEmail, String value, String href, Context context) {
        this.variant = 1;
        this.$flag = isEmail;
        this.$first = value;
        this.$second = href;
        this.$context = context;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                h6.c_2 onDegrees = (h6.c_2) this.$first;
                // The state value is read as a Number and truncated toward zero, so 89.9 becomes
                // 89.
                int degrees = (int) ((Number) ((o0.y0_2) this.$second).getValue()).floatValue();
                // The listener gets the truncated int only when $flag is set. The preference always
                // stores m.c_2.w(value, 15, 120).
                if (this.$flag) {
                    onDegrees.h(degrees);
                }
                // Written under key field_of_view in the private snapback_settings file. apply()
                // updates the in-memory preferences at once and writes to disk in the background.
                this.$context.getSharedPreferences("snapback_settings", Context.MODE_PRIVATE).edit().putInt("field_of_view", m.c_2.w(degrees, 15, 120)).apply();
                AudioPlayer.playClick();
                return u5.l_2.a;
            default:
                boolean isEmail = this.$flag;
                AudioPlayer.playClick();
                // With $flag set, $first is the address for a mailto SENDTO intent. Otherwise
                // VIEW opens $second, or $first when $second is null.
                Intent intent = isEmail ? new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:".concat((String) this.$first))) : new Intent(Intent.ACTION_VIEW, Uri.parse((String) (this.$second != null ? this.$second : this.$first)));
                // NEW_TASK is needed because $context is a plain Context and may not be an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Any failure to start the activity, such as no app handling the intent, is caught
                // and not rethrown, so the action still returns unit.
                try {
                    this.$context.startActivity(intent);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                return u5.l_2.a;
        }
    }
}
