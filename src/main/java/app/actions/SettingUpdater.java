package app.actions;

import android.content.Context;

import com.snapback.vr.capture.CaptureService;

import config.AppConfig;
import app.snapback.ui.ClipboardScreensKt;

/**
 * Callback for settings controls. It writes to the "snapback_settings" preferences (mode 0,
 * private) and mirrors each value into valueState.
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
    public final Object h(Object obj) {
        int caseIndex = this.caseIndex;
        u5.l_2 unit = u5.l_2.a;
        o0.y0_2 state = this.valueState;
        Context context = this.context;
        switch (caseIndex) {
            case 0: {
                Boolean enabled = (Boolean) obj;
                boolean z = enabled.booleanValue();
                AudioPlayer.playClick();
                // The state is set before the preference write, so the UI updates even though
                // apply() writes to disk later.
                state.setValue(enabled);
                i6.i.e("context", context);
                context.getSharedPreferences("snapback_settings", 0).edit().putBoolean("vibrate_on_save", z).apply();
                return unit;
            }
            case 1: {
                Boolean enabled = (Boolean) obj;
                boolean z = enabled.booleanValue();
                AudioPlayer.playClick();
                state.setValue(enabled);
                i6.i.e("context", context);
                context.getSharedPreferences("snapback_settings", 0).edit().putBoolean("capture_audio", z).apply();
                return unit;
            }
            case 2: {
                // For "12-34-56" the digits kept are "123456". The result of q6.c_2.U is what
                // reaches the state and the length check.
                String input = (String) obj;
                i6.i.e("new", input);
                // Keep only the digits of the typed text
                StringBuilder sb = new StringBuilder();
                int length = input.length();
                for (int i = 0; i < length; i++) {
                    char charAt = input.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                String pin = q6.c_2.U(sb.toString());
                state.setValue(pin);
                // Only a 6-character result is saved, and any other length is kept in the state
                // alone. This matches the card's "exactly 6 digits" warning.
                if (pin.length() == 6) {
                    AppConfig.savePin(pin, context);
                }
                return unit;
            }
            case 3: {
                Boolean enabled = (Boolean) obj;
                boolean z = enabled.booleanValue();
                AudioPlayer.playClick();
                state.setValue(enabled);
                i6.i.e("context", context);
                context.getSharedPreferences("snapback_settings", 0).edit().putBoolean("voice_trigger_enabled", z).apply();
                int flag = CaptureService.DEFAULT_FLAG;
                // The service is started after apply(). apply() updates the in-memory preferences
                // at once, so a reader of the same preferences sees the new flag.
                context.startService(ClipboardScreensKt.createRefreshIntent(context));
                return unit;
            }
            default: {
                m2.u_2 fieldValue = (m2.u_2) obj;
                i6.i.e("it", fieldValue);
                // The whole field value is stored, so the state keeps the blank text even when the
                // fallback phrase is written to preferences.
                state.setValue(fieldValue);
                String phrase = fieldValue.a.d;
                i6.i.e("context", context);
                i6.i.e("phrase", phrase);
                // A blank phrase falls back to the default trigger phrase
                context.getSharedPreferences("snapback_settings", 0).edit().putString("trigger_phrase", q6.c_2.Q(phrase) ? "clip that moment" : phrase).apply();
                return unit;
            }
        }
    }
}
