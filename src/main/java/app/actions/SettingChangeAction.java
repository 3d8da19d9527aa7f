/*
 * One click handler whose work is chosen by mode; value, context and state are cast to each
 * branch's types. Mode 0 plays a track, passes state to m1.u_2.d and hands a Selection to a
 * callback. Mode 1 resets a clip load state and launches ClipStorageJob. Mode 2 marks onboarding
 * as seen and may raise the tutorial. Mode 3 saves a quality. Any other mode saves an aspect and
 * asks CaptureService to refresh. Settings go to the snapback_settings preferences.
 */
package app.actions;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioTrack;

import app.capture.CaptureAspect;
import app.capture2.CaptureSnapshot;
import app.capture2.CaptureStateHolder;
import app.capture2.SaveState;
import app.capture.ClipLoadState;
import app.capture2.EncoderSettings;
import app.model.Selection;
import com.snapback.vr.capture.CaptureService;

public final class SettingChangeAction implements h6.a_2 {
    public final Object context;
    public final Object value;
    public final int mode;
    public final o0.y0_2 state;

    public SettingChangeAction(Object value, Object context, o0.y0_2 state, int mode) {
        this.mode    = mode;
        this.value   = value;
        this.context = context;
        this.state   = state;
    }

    /**
     * Stores the same fields as the constructor above, with state and context swapped in the
     * parameter list. Which one is called depends on the static type of the second argument.
     */
    public SettingChangeAction(Object value, o0.y0_2 state, Object context, int mode) {
        this.mode    = mode;
        this.value   = value;
        this.state   = state;
        this.context = context;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0: {
                h6.c_2 onSelect = (h6.c_2) this.value;
                Selection selection = (Selection) this.context;
                AudioPlayer.playTrack((AudioTrack) AudioPlayer.openTrack$delegate.getValue());
                m1.u_2.d(state);
                onSelect.h(selection);
                break;
            }
            case 1: {
                w6.d_2 scope = (w6.d_2) this.value;
                Context ctx = (Context) this.context;
                AudioPlayer.playClick();
                // The load state is reset to ClipLoadState(0) before ClipStorageJob is launched
                // with that same state.
                state.setValue(new ClipLoadState(0));
                r6.z_2.o(scope, null, new app.capture.ClipStorageJob(ctx, state, null, 16), 3);
                break;
            }
            case 2: {
                Context ctx = (Context) this.value;
                o0.y0_2 tutorialState = (o0.y0_2) this.context;
                AudioPlayer.playClick();
                ctx.getSharedPreferences("snapback_settings", Context.MODE_PRIVATE).edit().putBoolean("onboarding_seen", true).apply();
                state.setValue(Boolean.FALSE);
                // The tutorial is raised only when tutorial_answered is missing or false. The
                // onboarding state is cleared either way.
                if (!ctx.getSharedPreferences("snapback_settings", Context.MODE_PRIVATE).getBoolean("tutorial_answered", false)) {
                    tutorialState.setValue(Boolean.TRUE);
                }
                return u5.l_2.a;
            }
            case 3: {
                EncoderSettings quality = (EncoderSettings) this.value;
                Context context = (Context) this.context;
                AudioPlayer.playClick();
                this.state.setValue(quality);

                i6.i.e("context", context);

                SharedPreferences prefs     = context.getSharedPreferences("snapback_settings", Context.MODE_PRIVATE);
                // The quality is stored by enum name, not by ordinal.
                prefs.edit().putString("capture_quality", quality.name()).apply();
                break;
            }
            default: {
                CaptureAspect aspect = (CaptureAspect) this.value;
                Context ctx         = (Context) this.context;

                AudioPlayer.playClick();
                this.state.setValue(aspect);
                i6.i.e("context", ctx);
                ctx.getSharedPreferences("snapback_settings", Context.MODE_PRIVATE).edit().putString("capture_aspect", aspect.name()).apply();
                // A copy of CaptureStateHolder.current carrying the restart message and
                // SaveState.RESHAPING is published before the service is started.
                CaptureStateHolder.publish(CaptureSnapshot.copy(CaptureStateHolder.current, null,
                        "Switching formats needs a restart.", SaveState.RESHAPING, 0L, 0, null, null, null, 4089));
                Intent intent = new Intent(ctx, CaptureService.class);
                // The intent carries only the action. The new aspect reaches other code through
                // the preferences write above.
                intent.setAction("com.snapback.vr.REFRESH_ASPECT");
                ctx.startService(intent);
                break;
            }
        }
        return u5.l_2.a;
    }
}
