/*
 * Each caseIndex handles one settings control. Cases 0, 1 and 3 store a Boolean toggle under their
 * own key, case 2 filters a PIN entry and saves it through AppConfig, and the default case stores
 * the trigger phrase. valueState is updated before anything is written in every case, so the shown
 * value changes even when nothing is persisted.
 */
package app.actions;

import android.content.Context;

import config.AppConfig;
import app.snapback.ui.ClipboardScreensKt;

/**
 * Callback for settings controls. It writes to the "snapback_settings" preferences (private
 * mode) and mirrors each value into valueState.
 */
public final class SettingUpdater implements h6.c_2 {
    public final int caseIndex;
    public final Context context;
    public final o0.y0_2 valueState;

    public SettingUpdater(int caseIndex, Context context, o0.y0_2 valueState) {
        this.caseIndex = caseIndex;
        this.context = context;
        this.valueState = valueState;
    }

    @Override // h6.c_2
    public final Object h(Object value) {
        switch (caseIndex) {
            case 0: {
                Boolean checked = (Boolean) value;
                boolean enabled = checked.booleanValue();
                AudioPlayer.playClick();
                // apply() writes the preferences file in the background, but the in-memory
                // preferences already hold the new value when it returns.
                valueState.setValue(checked);
                i6.i.e("context", context);
                context.getSharedPreferences("snapback_settings", Context.MODE_PRIVATE).edit().putBoolean("vibrate_on_save", enabled).apply();
                return u5.l_2.a;
            }
            case 1: {
                Boolean checked = (Boolean) value;
                boolean enabled = checked.booleanValue();
                AudioPlayer.playClick();
                valueState.setValue(checked);
                i6.i.e("context", context);
                context.getSharedPreferences("snapback_settings", Context.MODE_PRIVATE).edit().putBoolean("capture_audio", enabled).apply();
                return u5.l_2.a;
            }
            case 2: {
                String input = (String) value;
                i6.i.e("new", input);
                // Keep only the digits of the typed text
                StringBuilder digits = new StringBuilder();
                int length = input.length();
                for (int i = 0; i < length; i++) {
                    char c = input.charAt(i);
                    if (Character.isDigit(c)) {
                        digits.append(c);
                    }
                }
                // Example: typing "12a34" gives the digits "1234", which pass through q6.c_2.U
                // before reaching valueState.
                String pin = q6.c_2.U(digits.toString());
                valueState.setValue(pin);
                // Only a result of exactly 6 characters is saved. Shorter or longer values stay on
                // screen, and AppConfig.savePin is not called for them.
                if (pin.length() == 6) {
                    AppConfig.savePin(pin, context);
                }
                return u5.l_2.a;
            }
            case 3: {
                Boolean checked = (Boolean) value;
                boolean enabled = checked.booleanValue();
                AudioPlayer.playClick();
                valueState.setValue(checked);
                i6.i.e("context", context);
                context.getSharedPreferences("snapback_settings", Context.MODE_PRIVATE).edit().putBoolean("voice_trigger_enabled", enabled).apply();
                // The refresh intent is sent after apply(), so a service that reads these
                // preferences sees the new voice_trigger_enabled value.
                context.startService(ClipboardScreensKt.createRefreshIntent(context));
                return u5.l_2.a;
            }
            default: {
                m2.u_2 fieldValue = (m2.u_2) value;
                i6.i.e("it", fieldValue);
                valueState.setValue(fieldValue);
                // valueState keeps the whole m2.u_2 value, while only fieldValue.a.d is written to
                // the preferences.
                String phrase = fieldValue.a.d;
                i6.i.e("context", context);
                i6.i.e("phrase", phrase);
                // A blank phrase falls back to the default trigger phrase
                context.getSharedPreferences("snapback_settings", Context.MODE_PRIVATE).edit().putString("trigger_phrase", q6.c_2.Q(phrase) ? "clip that moment" : phrase).apply();
                return u5.l_2.a;
            }
        }
    }
}
