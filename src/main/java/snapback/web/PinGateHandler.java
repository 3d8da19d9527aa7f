/*
 * Guards a small phone web page behind a PIN and serves it. The constructor loads the PIN from the
 * snapback_settings preferences, or creates and saves one. e handles every request. A request with
 * g 3 on /login checks the PIN, counting misses per client, and on success issues a session id
 * cookie that it records in sessions. The other routes use that cookie: the root page with the
 * clip button, /clip to start CaptureService with the CLIP action, and /latest.mp4 to stream a
 * stored clip.
 */
package snapback.web;

import app.callbacks.FormatUtils;

import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;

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

public final class PinGateHandler extends m_2 {
    /**
     * Used to read preferences, query clips, open clip streams and start the capture action.
     */
    public final CaptureService service;
    /** The PIN the page takes; AppConfig.savePin sets a new one. */
    public volatile String pin;
    /**
     * Session ids issued by successful logins; a request is logged in only when its
     * snapback_session cookie is in this set.
     */
    public final ConcurrentHashMap.KeySetView<String, Boolean> sessions;
    /**
     * Keyed by the client value from the request, or "unknown" when it has none; a successful
     * login removes the client's entry.
     */
    public final ConcurrentHashMap<String, LoginAttempts> loginAttempts;

    public PinGateHandler(CaptureService captureService) {
        c = new j4.b_2(1);
        this.service = captureService;
        String savedPin = captureService.getSharedPreferences("snapback_settings", Context.MODE_PRIVATE).getString("trigger_pin", null);
        if (savedPin == null) {
            // six-digit PIN from a cryptographically strong generator
            savedPin = String.valueOf(100000 + new SecureRandom().nextInt(900000));
            // apply writes asynchronously, but the value is saved so a later construction reads
            // the same PIN instead of making a new one.
            captureService.getSharedPreferences("snapback_settings", Context.MODE_PRIVATE).edit().putString("trigger_pin", savedPin).apply();
        }
        this.pin = savedPin;
        this.sessions = ConcurrentHashMap.newKeySet();
        this.loginAttempts = new ConcurrentHashMap<>();
    }

    /**
     * lockedOut outranks wrongPin, so loginPage(true, true) shows only the lockout message; both
     * false gives the plain form.
     */
    public static j_2 loginPage(boolean wrongPin, boolean lockedOut) {
        String html = "\n            <!doctype html><html><head><meta charset=\"utf-8\">\n            <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n            <title>Snapback</title>\n            <style>\n              body { margin:0; height:100vh; display:flex; flex-direction:column; align-items:center;\n                     justify-content:center; gap:16px; background:#12141A; font-family:sans-serif;\n                     color:#E6E8EF; padding:24px; box-sizing:border-box; }\n              h1 { font-size:16px; letter-spacing:.1em; color:#7C8496; margin:0; }\n              input { width:70vw; max-width:280px; height:56px; border-radius:14px; border:none;\n                      background:#1A1D26; color:#E6E8EF; font-size:26px; text-align:center;\n                      letter-spacing:.3em; }\n              button { width:70vw; max-width:280px; height:56px; border-radius:14px; border:none;\n                       background:#FF4D5A; color:#12060A; font-size:16px; font-weight:700; }\n              .err { color:#FF4D5A; font-size:13px; margin:0; }\n            </style></head><body>\n              <h1>ENTER PIN</h1>\n              " + (lockedOut ? "<p class=\"err\">Too many wrong tries. Wait a minute and try again.</p>" : wrongPin ? "<p class=\"err\">Wrong PIN. Check the Camera tab in Snapback.</p>" : "") + "\n              <form method=\"post\" action=\"/login\">\n                <input name=\"pin\" inputmode=\"numeric\" maxlength=\"6\" autofocus autocomplete=\"off\" />\n                <br /><br />\n                <button type=\"submit\">Unlock</button>\n              </form>\n            </body></html>\n        ";
        return m_2.c(i.OK, "text/html", q6.d_2.J(html));
    }

    /**
     * The login route is checked first, without looking at loggedIn. Every other route depends on
     * whether the cookie names a known session.
     */
    @Override
    public final j_2 e(e_2 session) {
        c_2 cookies = session.j;
        // A request with no cookies has no session id, so it counts as not logged in.
        String cookie = cookies != null ? (String) cookies.d.get("snapback_session") : null;
        boolean loggedIn = cookie != null && this.sessions.contains(cookie);
        if (session.g == 3 && i6.i.a(session.f, "/login")) {
            String client = session.k;
            // Clients without a value all share one "unknown" record, so their misses count
            // together.
            if (client == null) {
                client = "unknown";
            }
            long now = System.currentTimeMillis();
            LoginAttempts attempts = this.loginAttempts.get(client);
            if (attempts == null) {
                attempts = new LoginAttempts();
                attempts.fails = 0;
                attempts.lockedUntilMs = 0;
                // putIfAbsent keeps one record per client when first tries race; the thread that
                // loses adopts the stored record, so no miss is lost.
                LoginAttempts existing = this.loginAttempts.putIfAbsent(client, attempts);
                if (existing != null) {
                    attempts = existing;
                }
            }
            // Locking the record makes the lock check, the body read and the fails update one step
            // for each client.
            synchronized (attempts) {
                // During a lockout the body is not even read, so no PIN can succeed and the try is
                // not counted.
                if (attempts.lockedUntilMs > now) {
                    return loginPage(true, true);
                }
                HashMap files = new HashMap();
                try {
                    // If parsing fails and u_2.q returns, no pin value is found and the try counts
                    // as a miss.
                    session.g(files);
                } catch (Throwable t) {
                    u_2.q(t);
                }
                List pinValues = (List) session.h.get("pin");
                String enteredPin = null;
                if (pinValues != null) {
                    // Only the first pin value is used. It goes through q6.c_2.V before it is
                    // compared.
                    String firstValue = (String) k_2.i0(pinValues);
                    enteredPin = firstValue == null ? null : q6.c_2.V(firstValue).toString();
                }
                if (!i6.i.a(enteredPin, this.pin)) {
                    // five wrong PINs lock this client out for a minute
                    int fails = attempts.fails + 1;
                    attempts.fails = fails;
                    // Example: with fails at 4, this miss makes 5, so lockedUntilMs becomes now +
                    // 60000.
                    if (fails >= 5) {
                        attempts.lockedUntilMs = now + DateUtils.MINUTE_IN_MILLIS;
                        // The count restarts at zero, so each lockout is followed by another five
                        // tries. A fifth miss at time t locks the client until a minute after t.
                        attempts.fails = 0;
                    }
                    // Even the miss that starts a lockout shows the wrong-PIN message; the lockout
                    // message appears only on the next try.
                    return loginPage(true, false);
                }
            }
            // Runs after the synchronized block, so the next login from this client starts a fresh
            // record with zero fails.
            this.loginAttempts.remove(client);
            String sessionId = UUID.randomUUID().toString();
            i6.i.d("toString(...)", sessionId);
            this.sessions.add(sessionId);
            // Redirects to the root with the new cookie. HttpOnly keeps page scripts from reading
            // it, and SameSite=Strict keeps browsers from sending it on cross-site requests.
            j_2 redirect = m_2.c(i.REDIRECT, "text/plain", "ok");
            redirect.h.put("Location", "/");
            redirect.h.put("Set-Cookie", "snapback_session=" + sessionId + "; Path=/; HttpOnly; SameSite=Strict");
            return redirect;
        } else if (session.g != 1 || !i6.i.a(session.f, "/") || loggedIn) {
            if (session.g == 1 && i6.i.a(session.f, "/")) {
                // The clip page's button posts to /clip and its link fetches /latest.mp4, the two
                // routes handled below.
                return m_2.c(i.OK, "text/html", "<!doctype html><html><head><meta charset=\"utf-8\">\n<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n<title>Snapback</title>\n<style>\n  body { margin:0; height:100vh; display:flex; flex-direction:column; align-items:center;\n         justify-content:center; gap:24px; background:#12141A; font-family:sans-serif; }\n  button { width:80vw; max-width:420px; height:160px; border-radius:20px; border:none;\n           background:#FF4D5A; color:#12060A; font-size:28px; font-weight:700;\n           letter-spacing:.08em; }\n  a { color:#8B92A3; font-family:monospace; font-size:14px; }\n</style></head><body>\n  <button id=\"clip\" onclick=\"clip(this)\">CLIP</button>\n  <a href=\"/latest.mp4\">download last clip</a>\n  <script>\n    async function clip(btn) {\n      const original = btn.innerText;\n      btn.innerText = 'SAVING...';\n      btn.disabled = true;\n      try { await fetch('/clip',{method:'POST'}); btn.innerText = 'SAVED'; }\n      catch { btn.innerText = 'FAILED, TRY AGAIN'; }\n      setTimeout(() => { btn.innerText = original; btn.disabled = false; }, 2000);\n    }\n  </script>\n</body></html>");
            }
            if (session.g != 3 || !i6.i.a(session.f, "/clip") || !loggedIn) {
                if (session.g != 1 || !i6.i.a(session.f, "/latest.mp4") || !loggedIn) {
                    // Logged-in clients get 404 for an unknown route; everyone else gets 401,
                    // including on /clip and /latest.mp4.
                    if (loggedIn) {
                        return m_2.c(i.NOT_FOUND, "text/plain", "not found");
                    }
                    return m_2.c(i.UNAUTHORIZED, "text/plain", "enter the PIN shown in Snapback first");
                }
                // The clip served is the one k_2.i0 picks from queryClips; null means there are no
                // clips.
                ClipInfo clipInfo = (ClipInfo) k_2.i0(ClipStore.queryClips(this.service));
                if (clipInfo == null) {
                    return m_2.c(i.NOT_FOUND, "text/plain", "no clips yet");
                }
                InputStream stream;
                try {
                    stream = this.service.getContentResolver().openInputStream(clipInfo.uri);
                } catch (FileNotFoundException e) {
                    // FileNotFoundException leaves e unchecked through rethrow rather than
                    // becoming a response.
                    throw rethrow(e);
                }
                // A null stream is answered the same way as having no clips at all.
                if (stream == null) {
                    return m_2.c(i.NOT_FOUND, "text/plain", "no clips yet");
                }
                // The stream and sizeBytes go into the response, so the body is the clip's content
                // with that declared length.
                j_2 response = new j_2(i.OK, "video/mp4", stream, clipInfo.sizeBytes);
                // attachment makes browsers save the file under the clip's name instead of playing
                // it inline.
                response.h.put("Content-Disposition", FormatUtils.concat("attachment; filename=\"", clipInfo.name, "\""));
                return response;
            }
            Intent intent = new Intent(this.service, CaptureService.class);
            intent.setAction("com.snapback.vr.CLIP");
            // The CLIP action is sent to the service, and "ok" is returned without waiting for the
            // clip to be saved.
            this.service.startService(intent);
            return m_2.c(i.OK, "text/plain", "ok");
        } else {
            return loginPage(false, false);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast targets an erased type variable, so the original exception is thrown unchanged.
        // The RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
