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

import com.snapback.vr.capture.CaptureService;

import java.io.File;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.concurrent.CopyOnWriteArrayList;

/** Settings action selected by {@code id}, run against the given context and state. */
public final class ActionTask implements h6.a_2 {
    public final int id;
    public final Context context;
    public final o0.y0_2 state;

    public ActionTask(int i, Context context, o0.y0_2 state) {
        this.id = i;
        this.context = context;
        this.state = state;
    }

    /**
     * Runs exactly one case per call. Any throwable, including checked ones such as
     * NoSuchAlgorithmException, leaves here unchanged through rethrow.
     */
    @Override
    public final Object a() {
        try {
            ActivityOptions obj;
            switch (this.id) {
                case 0:
                    Context context = this.context;
                    o0.y0_2 mutableState = this.state;
                    // Marks the tutorial question answered and hides the prompt without starting
                    // the tutorial; case 5 also starts it.
                    context.getSharedPreferences("snapback_settings", 0).edit().putBoolean("tutorial_answered", true).apply();
                    mutableState.setValue(Boolean.FALSE);
                    break;
                case 1:
                    Context context2 = this.context;
                    o0.y0_2 mutableState2 = this.state;
                    AudioPlayer.playClick();
                    // PKCE verifier and state for the Discord OAuth flow.
                    byte[] bArr = new byte[32];
                    new SecureRandom().nextBytes(bArr);
                    // Flag 11 is URL_SAFE | NO_WRAP | NO_PADDING (8 + 2 + 1), so 32 random bytes
                    // become 43 characters with no '=', '+', '/' or line break.
                    String encodeToString = Base64.encodeToString(bArr, 11);
                    i6.i.d("encodeToString(...)", encodeToString);
                    byte[] bArr2 = new byte[32];
                    new SecureRandom().nextBytes(bArr2);
                    String encodeToString2 = Base64.encodeToString(bArr2, 11);
                    i6.i.d("encodeToString(...)", encodeToString2);
                    SharedPreferences sharedPreferences = context2.getSharedPreferences("snapback_discord_pkce", 0);
                    i6.i.d("getSharedPreferences(...)", sharedPreferences);
                    // The verifier exists only in these prefs once this method returns, and
                    // apply() writes it asynchronously.
                    sharedPreferences.edit().putString("verifier", encodeToString).putString("state", encodeToString2).apply();
                    MessageDigest instance = MessageDigest.getInstance("SHA-256");
                    byte[] bytes = encodeToString.getBytes(q6.a_2.b);
                    i6.i.d("getBytes(...)", bytes);
                    // The S256 challenge is the SHA-256 of the verifier text, encoded with the
                    // same flag 11 and never the raw bytes.
                    byte[] digest = instance.digest(bytes);
                    i6.i.d("digest(...)", digest);
                    String encodeToString3 = Base64.encodeToString(digest, 11);
                    i6.i.d("encodeToString(...)", encodeToString3);
                    Uri uri = Uri.parse("https://discord.com/oauth2/authorize").buildUpon().appendQueryParameter("client_id", "YOUR_DISCORD_CLIENT_ID").appendQueryParameter("redirect_uri", "exampleapp://discord-callback").appendQueryParameter("response_type", "code").appendQueryParameter("scope", "identify").appendQueryParameter("state", encodeToString2).appendQueryParameter("code_challenge", encodeToString3).appendQueryParameter("code_challenge_method", "S256").build();
                    // Custom tabs view intent.
                    Intent data = new Intent("android.intent.action.VIEW");
                    // The session extra must be present even without a session, so a null binder
                    // is stored unless a caller already set one.
                    if (!data.hasExtra("android.support.customtabs.extra.SESSION")) {
                        Bundle bundle = new Bundle();
                        bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                        data.putExtras(bundle);
                    }
                    data.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    data.putExtras(new Bundle());
                    data.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                    int sdkInt = Build.VERSION.SDK_INT;
                    String acceptLanguage = o.b_2.a();
                    // The Accept-Language header is added only when non-empty and only if the
                    // headers bundle does not already carry one.
                    if (!TextUtils.isEmpty(acceptLanguage)) {
                        Bundle headers;
                        if (data.hasExtra("com.android.browser.headers")) {
                            headers = data.getBundleExtra("com.android.browser.headers");
                        } else {
                            headers = new Bundle();
                        }
                        if (!headers.containsKey("Accept-Language")) {
                            headers.putString("Accept-Language", acceptLanguage);
                            data.putExtra("com.android.browser.headers", headers);
                        }
                    }
                    // Activity options are built only on API 34 and up. Older releases start the
                    // activity with a null bundle.
                    if (sdkInt >= 34) {
                        obj = o.a_2.a();
                        o.c_2.a(obj, false);
                    } else {
                        obj = null;
                    }
                    Bundle startBundle = obj != null ? obj.toBundle() : null;
                    data.setData(uri);
                    context2.startActivity(data, startBundle);
                    // The prompt closes only after startActivity returns. If the launch throws,
                    // the exception is rethrown and the state keeps its value.
                    mutableState2.setValue(Boolean.FALSE);
                    break;
                case 2:
                    Context context3 = this.context;
                    this.state.setValue(Boolean.FALSE);
                    i6.i.e("context", context3);
                    // Reset all settings except the trigger pin.
                    SharedPreferences sharedPreferences2 = context3.getSharedPreferences("snapback_settings", 0);
                    String string = sharedPreferences2.getString("trigger_pin", (String) null);
                    // The pin is read before the clear, so it can be written back. Clear and
                    // restore are two separate apply() calls.
                    sharedPreferences2.edit().clear().apply();
                    if (string != null) {
                        sharedPreferences2.edit().putString("trigger_pin", string).apply();
                    }
                    float previousVolume = AudioPlayer.volume;
                    // After the clear, the stored volume is gone, so the 1.0 default is what gets
                    // passed to m.c_2.v.
                    AudioPlayer.volume = m.c_2.v(context3.getSharedPreferences("snapback_settings", 0).getFloat("ui_sound_volume", 1.0f), 0.0f, 1.0f);
                    break;
                case 3:
                    Context context4 = this.context;
                    o0.y0_2 mutableState3 = this.state;
                    AudioPlayer.playClick();
                    context4.getSharedPreferences("snapback_discord", 0).edit().clear().apply();
                    // This state holds an object, not a flag, so null marks the account as gone.
                    mutableState3.setValue((Object) null);
                    break;
                case 4:
                    Context context5 = this.context;
                    o0.y0_2 mutableState4 = this.state;
                    AudioPlayer.playClick();
                    i6.i.e("context", context5);
                    File file = new File(context5.getFilesDir(), "vosk-model-small-en-us-0.15");
                    File file2 = new File(context5.getFilesDir(), "vosk-model-small-en-us-0.15.tmp");
                    // The model directory and its .tmp sibling get the same call, so the two names
                    // must stay in step.
                    f6.i.S(file);
                    f6.i.S(file2);
                    mutableState4.setValue(ModelStatus.NOT_INSTALLED);
                    int i = CaptureService.DEFAULT_FLAG;
                    // The status becomes NOT_INSTALLED before the capture service is started
                    // again.
                    context5.startService(ClipboardScreensKt.createRefreshIntent(context5));
                    break;
                case 5:
                    Context context6 = this.context;
                    o0.y0_2 mutableState5 = this.state;
                    context6.getSharedPreferences("snapback_settings", 0).edit().putBoolean("tutorial_answered", true).apply();
                    mutableState5.setValue(Boolean.FALSE);
                    boolean wasActive = OnboardingState.active;
                    // Like case 0, but it also starts the tutorial. active is set before
                    // setStep(WATCH_ARM).
                    OnboardingState.active = true;
                    OnboardingState.setStep(OnboardingStep.WATCH_ARM);
                    break;
                case 6:
                    Context context7 = this.context;
                    o0.y0_2 mutableState6 = this.state;
                    AudioPlayer.playClick();
                    // Resetting onboarding_seen to false and setting the state to true brings
                    // onboarding back.
                    context7.getSharedPreferences("snapback_settings", 0).edit().putBoolean("onboarding_seen", false).apply();
                    mutableState6.setValue(Boolean.TRUE);
                    break;
                case 7:
                    Context context8 = this.context;
                    o0.y0_2 mutableState7 = this.state;
                    AudioPlayer.playClick();
                    context8.getSharedPreferences("snapback_settings", 0).edit().putBoolean("tutorial_answered", false).apply();
                    // The list is copy-on-write, so a listener added or removed during run() does
                    // not change this pass and cannot raise ConcurrentModificationException.
                    for (h6.a_2 run : (CopyOnWriteArrayList<h6.a_2>) OnboardingState.activeListeners) {
                        run.a();
                    }
                    mutableState7.setValue(Boolean.TRUE);
                    break;
                case 8:
                    Context context9 = this.context;
                    o0.i2_2 state = this.state;
                    float floatValue = ((Number) state.getValue()).floatValue();
                    i6.i.e("context", context9);
                    SharedPreferences.Editor edit = context9.getSharedPreferences("snapback_settings", 0).edit();
                    edit.putFloat("clip_playback_volume", m.c_2.v(floatValue, 0.0f, 1.0f)).apply();
                    float currentVolume = AudioPlayer.volume;
                    // The value is read again after saving, and this second read drives the
                    // preview.
                    float floatValue2 = ((Number) state.getValue()).floatValue();
                    // Preview the new volume unless muted.
                    if (!(floatValue2 <= 0.0f)) {
                        try {
                            AudioTrack audioTrack = (AudioTrack) AudioPlayer.sendTrack$delegate.getValue();
                            // State 1 is PLAYSTATE_STOPPED. Any other track is stopped first so
                            // the clip restarts cleanly after reloadStaticData.
                            if (audioTrack.getPlayState() != 1) {
                                audioTrack.stop();
                            }
                            audioTrack.reloadStaticData();
                            audioTrack.setVolume(m.c_2.v(floatValue2, 0.0f, 1.0f));
                            audioTrack.play();
                        } catch (Throwable th) {
                            // Preview errors go to m1.u_2.q and are not rethrown. The new volume
                            // is already saved at this point.
                            m1.u_2.q(th);
                        }
                    }
                    return u5.l_2.a;
                case 9:
                    Context context10 = this.context;
                    o0.i2_2 state2 = this.state;
                    float floatValue3 = ((Number) state2.getValue()).floatValue();
                    i6.i.e("context", context10);
                    SharedPreferences.Editor edit2 = context10.getSharedPreferences("snapback_settings", 0).edit();
                    edit2.putFloat("ui_sound_volume", m.c_2.v(floatValue3, 0.0f, 1.0f)).apply();
                    float floatValue4 = ((Number) state2.getValue()).floatValue();
                    // The click plays only for a volume above zero, so choosing mute makes no
                    // sound.
                    if (floatValue4 > 0.0f) {
                        AudioPlayer.playClick();
                    }
                    return u5.l_2.a;
                default:
                    Context context11 = this.context;
                    o0.y0_2 mutableState8 = this.state;
                    AudioPlayer.playClick();
                    // Both bounds have six digits, so any value between them gives a six-digit
                    // string with no leading zero.
                    n6.d_2 range = new n6.d_2(100000, 999999, 1);
                    l6.d_2 random = l6.e_2.d;
                    String valueOf = String.valueOf(m.c_2.P(range));
                    mutableState8.setValue(valueOf);
                    AppConfig.savePin(valueOf, context11);
                    break;
            }
            return u5.l_2.a;
        } catch (Throwable throwable) {
            // rethrow never returns normally. The outer throw only satisfies Java's flow rules for
            // the return value.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased T is not checked at run time, so the original throwable is thrown
        // as it is.
        throw (T) thrown;
    }
}
