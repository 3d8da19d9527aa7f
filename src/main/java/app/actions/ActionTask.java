/*
 * Runs one of several settings actions, chosen by id, when a() is called. It uses the Context for
 * SharedPreferences, services and activities and writes the outcome into the shared state object.
 * The ids cover tutorial and onboarding flags, a Discord PKCE login launch, a settings reset,
 * Discord sign-out, model directory removal, two volume settings and, for any other id, a new
 * trigger PIN. Every path returns u5.l_2.a, and any throwable raised inside is rethrown unchanged
 * through rethrow.
 */
package app.actions;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import app.capture2.ModelStatus;
import app.snapback.ui.ClipboardScreensKt;

import config.AppConfig;

import java.io.File;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.concurrent.CopyOnWriteArrayList;

/** Settings action selected by {@code id}, run against the given context and state. */
public final class ActionTask implements h6.a_2 {
    /**
     * Selects the branch in a(). Values 0 to 9 each have their own case; any other value, negative
     * ones included, falls through to the PIN branch.
     */
    public final int id;
    public final Context context;
    /**
     * Shared result holder, read with getValue and written with setValue. Its value type depends
     * on id: Boolean for 0, 1, 2, 5, 6 and 7, null for 3, ModelStatus for 4, a Number read for 8
     * and 9, and a String PIN otherwise.
     */
    public final o0.y0_2 state;

    public ActionTask(int id, Context context, o0.y0_2 state) {
        this.id = id;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object a() {
        try {
            ActivityOptions options;
            switch (this.id) {
                case 0:
                    context.getSharedPreferences("snapback_settings", Context.MODE_PRIVATE).edit().putBoolean("tutorial_answered", true).apply();
                    state.setValue(Boolean.FALSE);
                    break;
                case 1:
                    AudioPlayer.playClick();
                    // PKCE verifier and state for the Discord OAuth flow.
                    byte[] verifierBytes = new byte[32];
                    new SecureRandom().nextBytes(verifierBytes);
                    // 32 random bytes become 43 characters with no '=', '+', '/' or line break.
                    String verifier = Base64.encodeToString(verifierBytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                    i6.i.d("encodeToString(...)", verifier);
                    byte[] stateBytes = new byte[32];
                    new SecureRandom().nextBytes(stateBytes);
                    String oauthState = Base64.encodeToString(stateBytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                    i6.i.d("encodeToString(...)", oauthState);
                    // The verifier and state are saved before the browser is launched, so they
                    // stay stored even if startActivity throws.
                    SharedPreferences pkcePrefs = context.getSharedPreferences("snapback_discord_pkce", Context.MODE_PRIVATE);
                    i6.i.d("getSharedPreferences(...)", pkcePrefs);
                    pkcePrefs.edit().putString("verifier", verifier).putString("state", oauthState).apply();
                    MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
                    byte[] verifierText = verifier.getBytes(q6.a_2.b);
                    i6.i.d("getBytes(...)", verifierText);
                    // The S256 challenge is the SHA-256 of the verifier text, encoded with the
                    // same flags and never the raw bytes.
                    byte[] digest = sha256.digest(verifierText);
                    i6.i.d("digest(...)", digest);
                    // The digest is 32 bytes, so the challenge is also 43 characters.
                    String challenge = Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                    i6.i.d("encodeToString(...)", challenge);
                    Uri uri = Uri.parse("https://discord.com/oauth2/authorize").buildUpon().appendQueryParameter("client_id", "YOUR_DISCORD_CLIENT_ID").appendQueryParameter("redirect_uri", "exampleapp://discord-callback").appendQueryParameter("response_type", "code").appendQueryParameter("scope", "identify").appendQueryParameter("state", oauthState).appendQueryParameter("code_challenge", challenge).appendQueryParameter("code_challenge_method", "S256").build();
                    // Custom tabs view intent.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // A fresh Intent has no session extra, so this branch always runs and adds a
                    // null session binder.
                    if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                        Bundle bundle = new Bundle();
                        bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                        intent.putExtras(bundle);
                    }
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    intent.putExtras(new Bundle());
                    intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                    // The Accept-Language header is added only when o.b_2.a() returns a non-empty
                    // string; TextUtils.isEmpty treats null as empty.
                    String acceptLanguage = o.b_2.a();
                    if (!TextUtils.isEmpty(acceptLanguage)) {
                        Bundle headers;
                        if (intent.hasExtra("com.android.browser.headers")) {
                            headers = intent.getBundleExtra("com.android.browser.headers");
                        } else {
                            headers = new Bundle();
                        }
                        // On this fresh intent the headers bundle is new and empty, so the header
                        // is always written once this point is reached.
                        if (!headers.containsKey("Accept-Language")) {
                            headers.putString("Accept-Language", acceptLanguage);
                            intent.putExtra("com.android.browser.headers", headers);
                        }
                    }
                    // On UPSIDE_DOWN_CAKE and later, options come from o.a_2.a() and are passed to
                    // o.c_2.a with false. Earlier versions start the activity with a null options
                    // bundle.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        options = o.a_2.a();
                        o.c_2.a(options, false);
                    } else {
                        options = null;
                    }
                    Bundle startBundle = options != null ? options.toBundle() : null;
                    intent.setData(uri);
                    context.startActivity(intent, startBundle);
                    state.setValue(Boolean.FALSE);
                    break;
                case 2:
                    this.state.setValue(Boolean.FALSE);
                    i6.i.e("context", context);
                    // Reset all settings except the trigger pin.
                    SharedPreferences settings = context.getSharedPreferences("snapback_settings", Context.MODE_PRIVATE);
                    // The pin is read before clear so it can be written back. When no pin is
                    // stored, nothing is restored.
                    String pin = settings.getString("trigger_pin", (String) null);
                    settings.edit().clear().apply();
                    if (pin != null) {
                        settings.edit().putString("trigger_pin", pin).apply();
                    }
                    // apply updates the in-memory preferences at once, so this read sees the
                    // cleared map and gets the default 1.0f, which m.c_2.v receives with bounds 0
                    // and 1.
                    AudioPlayer.volume = m.c_2.v(context.getSharedPreferences("snapback_settings", Context.MODE_PRIVATE).getFloat("ui_sound_volume", 1.0f), 0.0f, 1.0f);
                    break;
                case 3:
                    AudioPlayer.playClick();
                    // Clears the whole snapback_discord file and sets the state to null. The
                    // snapback_discord_pkce file written by case 1 is a separate file and is left
                    // as it is.
                    context.getSharedPreferences("snapback_discord", Context.MODE_PRIVATE).edit().clear().apply();
                    state.setValue(null);
                    break;
                case 4:
                    AudioPlayer.playClick();
                    i6.i.e("context", context);
                    // Both the model directory and its .tmp sibling under getFilesDir are handed
                    // to f6.i.S before the status is set to NOT_INSTALLED and the refresh intent
                    // is started.
                    File modelDir = new File(context.getFilesDir(), "vosk-model-small-en-us-0.15");
                    File tmpDir = new File(context.getFilesDir(), "vosk-model-small-en-us-0.15.tmp");
                    f6.i.S(modelDir);
                    f6.i.S(tmpDir);
                    state.setValue(ModelStatus.NOT_INSTALLED);
                    context.startService(ClipboardScreensKt.createRefreshIntent(context));
                    break;
                case 5:
                    context.getSharedPreferences("snapback_settings", Context.MODE_PRIVATE).edit().putBoolean("tutorial_answered", true).apply();
                    state.setValue(Boolean.FALSE);
                    OnboardingState.active = true;
                    OnboardingState.setStep(OnboardingStep.WATCH_ARM);
                    break;
                case 6:
                    AudioPlayer.playClick();
                    // Clears the onboarding_seen flag and sets the state to true; the tutorial
                    // flag is not touched here.
                    context.getSharedPreferences("snapback_settings", Context.MODE_PRIVATE).edit().putBoolean("onboarding_seen", false).apply();
                    state.setValue(Boolean.TRUE);
                    break;
                case 7:
                    AudioPlayer.playClick();
                    context.getSharedPreferences("snapback_settings", Context.MODE_PRIVATE).edit().putBoolean("tutorial_answered", false).apply();
                    // A CopyOnWriteArrayList iterates over a snapshot, so listeners added or
                    // removed during the loop do not disturb it. The cast is unchecked.
                    for (h6.a_2 listener : (CopyOnWriteArrayList<h6.a_2>) OnboardingState.activeListeners) {
                        listener.a();
                    }
                    state.setValue(Boolean.TRUE);
                    break;
                case 8:
                    // state must hold a Number here; anything else throws ClassCastException, and
                    // null throws NullPointerException.
                    float clipVolume = ((Number) state.getValue()).floatValue();
                    i6.i.e("context", context);
                    SharedPreferences.Editor editor = context.getSharedPreferences("snapback_settings", Context.MODE_PRIVATE).edit();
                    editor.putFloat("clip_playback_volume", m.c_2.v(clipVolume, 0.0f, 1.0f)).apply();
                    // state is read again rather than reusing clipVolume, so the saved value and
                    // the previewed value come from separate getValue calls.
                    float previewVolume = ((Number) state.getValue()).floatValue();
                    // Preview the new volume unless muted.
                    if (!(previewVolume <= 0.0f)) {
                        // A NaN volume also passes the test above, since NaN <= 0 is false. Any
                        // failure from the track is caught and handed to m1.u_2.q, so the saved
                        // volume stays written.
                        try {
                            AudioTrack audioTrack = (AudioTrack) AudioPlayer.sendTrack$delegate.getValue();
                            // Any track not stopped is stopped first so the clip restarts cleanly
                            // after reloadStaticData.
                            if (audioTrack.getPlayState() != AudioTrack.PLAYSTATE_STOPPED) {
                                audioTrack.stop();
                            }
                            audioTrack.reloadStaticData();
                            audioTrack.setVolume(m.c_2.v(previewVolume, 0.0f, 1.0f));
                            audioTrack.play();
                        } catch (Throwable th) {
                            m1.u_2.q(th);
                        }
                    }
                    return u5.l_2.a;
                case 9:
                    float uiVolume = ((Number) state.getValue()).floatValue();
                    i6.i.e("context", context);
                    SharedPreferences.Editor uiEditor = context.getSharedPreferences("snapback_settings", Context.MODE_PRIVATE).edit();
                    uiEditor.putFloat("ui_sound_volume", m.c_2.v(uiVolume, 0.0f, 1.0f)).apply();
                    float savedUiVolume = ((Number) state.getValue()).floatValue();
                    // Unlike case 8, this test is a strict greater-than, so a NaN volume plays no
                    // click.
                    if (savedUiVolume > 0.0f) {
                        AudioPlayer.playClick();
                    }
                    return u5.l_2.a;
                default:
                    AudioPlayer.playClick();
                    // n6.d_2 is built with 100000, 999999 and 1. A value from that span has six
                    // digits; for example, 482913 becomes "482913".
                    n6.d_2 range = new n6.d_2(100000, 999999, 1);
                    String newPin = String.valueOf(m.c_2.P(range));
                    state.setValue(newPin);
                    AppConfig.savePin(newPin, context);
                    break;
            }
            return u5.l_2.a;
        } catch (Throwable throwable) {
            // rethrow never returns, and the throw keyword only satisfies the compiler. Checked
            // exceptions, such as NoSuchAlgorithmException from case 1, leave a() without being
            // wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
