package snapback.web;

import app.callbacks.FormatUtils;

import android.content.Context;
import android.content.Intent;

import clips.ClipInfo;
import clips.ClipStore;

import com.snapback.vr.capture.CaptureService;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import app.snapback2.u_2;

import t5.c_2;
import t5.e_2;
import t5.i;
import t5.j_2;
import t5.m_2;

import v5.k_2;

/**
 * Gates the remote trigger page behind a PIN. Every route except the login form needs a session
 * cookie from a correct PIN, and sessions live only in this object's memory.
 */
public final class PinGateHandler extends m_2 {
    public final CaptureService service;
    /** The PIN the page takes; AppConfig.savePin sets a new one. */
    public volatile String pin;
    public final ConcurrentHashMap.KeySetView<String, Boolean> sessions;
    public final ConcurrentHashMap<String, LoginAttempts> loginAttempts;

    public PinGateHandler(CaptureService captureService) {
        c = new j4.b_2(1);
        this.service = captureService;
        // The PIN is kept in preferences so it stays the same across restarts. A new one is
        // generated only when none is stored.
        String string = captureService.getSharedPreferences("snapback_settings", 0).getString("trigger_pin", null);
        if (string == null) {
            // six-digit PIN from a cryptographically strong generator
            string = String.valueOf(100000 + new SecureRandom().nextInt(900000));
            captureService.getSharedPreferences("snapback_settings", 0).edit().putString("trigger_pin", string).apply();
        }
        this.pin = string;
        this.sessions = ConcurrentHashMap.newKeySet();
        this.loginAttempts = new ConcurrentHashMap<>();
    }

    public static j_2 loginPage(boolean z, boolean z2) {
        String substring = "\n            <!doctype html><html><head><meta charset=\"utf-8\">\n            <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n            <title>Snapback</title>\n            <style>\n              body { margin:0; height:100vh; display:flex; flex-direction:column; align-items:center;\n                     justify-content:center; gap:16px; background:#12141A; font-family:sans-serif;\n                     color:#E6E8EF; padding:24px; box-sizing:border-box; }\n              h1 { font-size:16px; letter-spacing:.1em; color:#7C8496; margin:0; }\n              input { width:70vw; max-width:280px; height:56px; border-radius:14px; border:none;\n                      background:#1A1D26; color:#E6E8EF; font-size:26px; text-align:center;\n                      letter-spacing:.3em; }\n              button { width:70vw; max-width:280px; height:56px; border-radius:14px; border:none;\n                       background:#FF4D5A; color:#12060A; font-size:16px; font-weight:700; }\n              .err { color:#FF4D5A; font-size:13px; margin:0; }\n            </style></head><body>\n              <h1>ENTER PIN</h1>\n              " + (z2 ? "<p class=\"err\">Too many wrong tries. Wait a minute and try again.</p>" : z ? "<p class=\"err\">Wrong PIN. Check the Camera tab in Snapback.</p>" : "") + "\n              <form method=\"post\" action=\"/login\">\n                <input name=\"pin\" inputmode=\"numeric\" maxlength=\"6\" autofocus autocomplete=\"off\" />\n                <br /><br />\n                <button type=\"submit\">Unlock</button>\n              </form>\n            </body></html>\n        ";
        i iVar = i.OK;
        return m_2.c(iVar, "text/html", q6.d_2.J(substring));
    }

    @Override
    public final j_2 e(e_2 e_2Var) {
        c_2 c_2Var = e_2Var.j;
        // A cookie counts only if its value is in sessions. A missing cookie or an unknown value
        // means not logged in.
        String str = c_2Var != null ? (String) c_2Var.d.get("snapback_session") : null;
        boolean z = str != null && this.sessions.contains(str);
        if (e_2Var.g == 3 && i6.i.a(e_2Var.f, "/login")) {
            // Failures are counted per value of k. Requests without one all share the "unknown"
            // record and its lockout.
            String str2 = e_2Var.k;
            if (str2 == null) {
                str2 = "unknown";
            }
            long currentTimeMillis = System.currentTimeMillis();
            ConcurrentHashMap<String, LoginAttempts> concurrentHashMap = this.loginAttempts;
            LoginAttempts loginAttempts = concurrentHashMap.get(str2);
            if (loginAttempts == null) {
                loginAttempts = new LoginAttempts();
                loginAttempts.fails = 0;
                loginAttempts.lockedUntilMs = 0;
                // If another request inserted a record first, that record is used, so concurrent
                // attempts share one counter.
                LoginAttempts putIfAbsent = concurrentHashMap.putIfAbsent(str2, loginAttempts);
                if (putIfAbsent != null) {
                    loginAttempts = putIfAbsent;
                }
            }
            // Locking the record keeps the lockout check and the fail count update atomic per
            // client.
            synchronized (loginAttempts) {
                // During a lockout the body is not parsed and the PIN is not compared.
                if (loginAttempts.lockedUntilMs > currentTimeMillis) {
                    return loginPage(true, true);
                }
                HashMap hashMap = new HashMap();
                try {
                    e_2Var.g(hashMap);
                } catch (Throwable th) {
                    u_2.q(th);
                }
                List list = (List) e_2Var.h.get("pin");
                String str3 = null;
                if (list != null) {
                    String str4 = (String) k_2.i0(list);
                    str3 = str4 == null ? null : q6.c_2.V(str4).toString();
                }
                if (!i6.i.a(str3, this.pin)) {
                    // five wrong PINs lock this client out for a minute
                    int i = loginAttempts.fails + 1;
                    loginAttempts.fails = i;
                    if (i >= 5) {
                        loginAttempts.lockedUntilMs = currentTimeMillis + 60000;
                        // The count restarts at zero, so each lockout is followed by another five
                        // tries. A fifth miss at time t locks the client until t+60000.
                        loginAttempts.fails = 0;
                    }
                    // The miss that starts a lockout still shows the wrong-PIN message. Only the
                    // next attempt within the minute shows the lockout text.
                    return loginPage(true, false);
                }
            }
            // A correct PIN drops the record, so later failures count from zero again.
            concurrentHashMap.remove(str2);
            String uuid = UUID.randomUUID().toString();
            i6.i.d("toString(...)", uuid);
            // Each login adds a fresh random session, and nothing here removes one.
            this.sessions.add(uuid);
            j_2 c = m_2.c(i.REDIRECT, "text/plain", "ok");
            c.h.put("Location", "/");
            // HttpOnly hides the cookie from page scripts, and SameSite=Strict stops browsers
            // sending it on cross-site requests.
            c.h.put("Set-Cookie", "snapback_session=" + uuid + "; Path=/; HttpOnly; SameSite=Strict");
            return c;
        } else if (e_2Var.g != 1 || !i6.i.a(e_2Var.f, "/") || z) {
            if (e_2Var.g == 1 && i6.i.a(e_2Var.f, "/")) {
                return m_2.c(i.OK, "text/html", "<!doctype html><html><head><meta charset=\"utf-8\">\n<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n<title>Snapback</title>\n<style>\n  body { margin:0; height:100vh; display:flex; flex-direction:column; align-items:center;\n         justify-content:center; gap:24px; background:#12141A; font-family:sans-serif; }\n  button { width:80vw; max-width:420px; height:160px; border-radius:20px; border:none;\n           background:#FF4D5A; color:#12060A; font-size:28px; font-weight:700;\n           letter-spacing:.08em; }\n  a { color:#8B92A3; font-family:monospace; font-size:14px; }\n</style></head><body>\n  <button id=\"clip\" onclick=\"clip(this)\">CLIP</button>\n  <a href=\"/latest.mp4\">download last clip</a>\n  <script>\n    async function clip(btn) {\n      const original = btn.innerText;\n      btn.innerText = 'SAVING...';\n      btn.disabled = true;\n      try { await fetch('/clip',{method:'POST'}); btn.innerText = 'SAVED'; }\n      catch { btn.innerText = 'FAILED, TRY AGAIN'; }\n      setTimeout(() => { btn.innerText = original; btn.disabled = false; }, 2000);\n    }\n  </script>\n</body></html>");
            }
            if (e_2Var.g != 3 || !i6.i.a(e_2Var.f, "/clip") || !z) {
                if (e_2Var.g != 1 || !i6.i.a(e_2Var.f, "/latest.mp4") || !z) {
                    // Signed-in clients get 404 for unknown routes. Everyone else gets 401 for
                    // anything but the login form and page.
                    if (z) {
                        return m_2.c(i.NOT_FOUND, "text/plain", "not found");
                    }
                    return m_2.c(i.UNAUTHORIZED, "text/plain", "enter the PIN shown in Snapback first");
                }
                i iVar = i.NOT_FOUND;
                CaptureService captureService = this.service;
                // Serves the first clip queryClips returns. A null result answers "no clips yet".
                ClipInfo clipInfo = (ClipInfo) k_2.i0(ClipStore.queryClips(captureService));
                if (clipInfo == null) {
                    return m_2.c(iVar, "text/plain", "no clips yet");
                }
                InputStream openInputStream;
                try {
                    openInputStream = captureService.getContentResolver().openInputStream(clipInfo.uri);
                } catch (FileNotFoundException e) {
                    // Rethrown unchecked because e declares no checked exceptions.
                    throw rethrow(e);
                }
                // ContentResolver can return null here, which is answered the same as having no
                // clip.
                if (openInputStream == null) {
                    return m_2.c(iVar, "text/plain", "no clips yet");
                }
                j_2 j_2Var = new j_2(i.OK, "video/mp4", openInputStream, clipInfo.sizeBytes);
                j_2Var.h.put("Content-Disposition", FormatUtils.concat("attachment; filename=\"", clipInfo.name, "\""));
                return j_2Var;
            }
            Context context = this.service;
            Intent intent = new Intent(context, CaptureService.class);
            intent.setAction("com.snapback.vr.CLIP");
            // startService returns before the clip is handled, so "ok" means requested, not saved.
            context.startService(intent);
            return m_2.c(i.OK, "text/plain", "ok");
        } else {
            return loginPage(false, false);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
