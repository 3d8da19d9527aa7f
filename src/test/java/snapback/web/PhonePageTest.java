/*
 * Exercises the phone page over real HTTP against the web server of a CaptureService created fresh
 * for each test and destroyed afterwards. The PIN the service stored is read from its preferences
 * right after creation. The tests check the login form, wrong-PIN lockout, the session cookie,
 * which routes need a session, the clip trigger, a new PIN made from the settings screen, and the
 * latest-clip download. session logs in with the real PIN and returns the cookie in the name=value
 * form that later requests send.
 */
package snapback.web;

import static com.snapback.vr.MainActivityTest.findText;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import app.capture2.CaptureStateHolder;

import com.snapback.vr.MainActivity;
import com.snapback.vr.capture.CaptureService;

import host.MediaStoreProvider;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

/** The phone page, over real HTTP against the server that the started service runs. */
@RunWith(RobolectricTestRunner.class)
public class PhonePageTest {
    private ServiceController<CaptureService> controller;
    private CaptureService service;
    /**
     * Read right after create, so the service must have stored a PIN by then; every login in these
     * tests compares against it.
     */
    private String pin;

    @Before
    public void startService() {
        controller = Robolectric.buildService(CaptureService.class).create();
        service = controller.get();
        pin = service.getSharedPreferences("snapback_settings", 0).getString("trigger_pin", null);
    }

    @After
    public void stopService() {
        controller.destroy();
    }

    /**
     * Redirects are not followed so a 301 and its Location and Set-Cookie headers stay visible;
     * the body, if any, is written at once, and the response is read only by the caller.
     */
    private HttpURLConnection request(String base, String method, String path, String cookie, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod(method);
        connection.setRequestProperty("Connection", "close");
        if (cookie != null) {
            connection.setRequestProperty("Cookie", cookie);
        }
        if (body != null) {
            connection.setDoOutput(true);
            connection.getOutputStream().write(body.getBytes(UTF_8));
        }
        return connection;
    }

    private HttpURLConnection request(String method, String path, String cookie, String body) throws IOException {
        // Always goes to loopback on the port the server actually bound, whatever address it
        // publishes.
        return request("http://127.0.0.1:" + service.webServer.getListeningPort(), method, path, cookie, body);
    }

    private HttpURLConnection login(String tried) throws IOException {
        // The PIN is sent unencoded as a form field, which works because a PIN is only digits.
        return request("POST", "/login", null, "pin=" + tried);
    }

    private String session() throws IOException {
        HttpURLConnection login = login(pin);
        // Reading the body completes the exchange before the header is taken.
        text(login);
        String setCookie = login.getHeaderField("Set-Cookie");
        // Keeps only what comes before the first ';', for example snapback_session=<id>, dropping
        // the Path and other attributes.
        return setCookie.substring(0, setCookie.indexOf(';'));
    }

    private static String text(HttpURLConnection connection) throws IOException {
        // Responses of 400 and above carry their body on the error stream, where getInputStream
        // would throw instead.
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return new String(in.readAllBytes(), UTF_8);
        }
    }

    @Test
    public void publishedAddressServesTheLoginForm() throws IOException {
        // A machine without a LAN interface has no address to publish.
        String lan = CaptureService.lanAddress();
        String url = CaptureStateHolder.current.serverUrl;
        // The published address is the LAN address on port 8080, or null when there is none.
        assertEquals(lan == null ? null : "http://" + lan + ":8080", url);

        // With no published address the form is fetched over loopback instead.
        HttpURLConnection page = url == null ? request("GET", "/", null, null) : request(url, "GET", "/", null, null);
        assertEquals(200, page.getResponseCode());
        String form = text(page);
        assertTrue(form.contains("<form method=\"post\" action=\"/login\">"));
        assertFalse(form.contains("class=\"err\""));
        // Six digits with no leading zero, so the 000000 tried below can never be right.
        assertTrue(pin.matches("[1-9][0-9]{5}"));
    }

    @Test
    public void fiveWrongPinsLockTheClientOutForAMinute() throws IOException {
        for (int i = 0; i < 5; i++) {
            // Five wrong tries in a row, each answered Wrong PIN.
            assertTrue(text(login("000000")).contains("Wrong PIN."));
        }
        // After five failures even the right PIN is refused.
        assertTrue(text(login(pin)).contains("Too many wrong tries."));

        // Attempts are kept per client address; moving lockedUntilMs into the past stands for the
        // minute having passed.
        service.webServer.loginAttempts.get("127.0.0.1").lockedUntilMs = System.currentTimeMillis() - 1;
        HttpURLConnection unlocked = login(pin);
        // Once unlocked, the right PIN is accepted: a 301 with the body ok.
        assertEquals(301, unlocked.getResponseCode());
        assertEquals("ok", text(unlocked));
    }

    @Test
    public void rightPinSetsTheSessionCookieAndRedirectsToTheClipPage() throws IOException {
        HttpURLConnection login = login(pin);
        assertEquals(301, login.getResponseCode());
        assertEquals("/", login.getHeaderField("Location"));
        String setCookie = login.getHeaderField("Set-Cookie");
        // The session id is 36 hex digits and dashes, and the cookie is limited to HttpOnly and
        // SameSite=Strict on every path.
        assertTrue(setCookie, setCookie.matches("snapback_session=[0-9a-f-]{36}; Path=/; HttpOnly; SameSite=Strict"));

        String page = text(request("GET", "/", setCookie.substring(0, setCookie.indexOf(';')), null));
        assertTrue(page.contains("<button id=\"clip\""));
    }

    @Test
    public void otherRoutesAreUnauthorizedBeforeLoginAndNotFoundAfter() throws IOException {
        // A cookie that names no session is refused with 401, and no intent reaches the service.
        HttpURLConnection forged = request("POST", "/clip", "snapback_session=forged", "");
        assertEquals(401, forged.getResponseCode());
        assertEquals("enter the PIN shown in Snapback first", text(forged));
        assertEquals(null, shadowOf(service.getApplication()).getNextStartedService());

        // With a real session an unknown route gives 404, not 401.
        HttpURLConnection unknown = request("GET", "/settings", session(), null);
        assertEquals(404, unknown.getResponseCode());
        assertEquals("not found", text(unknown));
    }

    @Test
    public void clipFromThePhoneReachesTheService() throws IOException {
        assertEquals("ok", text(request("POST", "/clip", session(), "")));

        // The started intent must be delivered by hand; the service then logs clip requested under
        // the Snapback tag.
        Intent started = shadowOf(service.getApplication()).getNextStartedService();
        assertEquals(CaptureService.class.getName(), started.getComponent().getClassName());
        controller.withIntent(started).startCommand(0, 1);
        assertTrue(ShadowLog.getLogsForTag("Snapback").stream().anyMatch(log -> log.msg.equals("clip requested")));
    }

    @Test
    public void aNewPinFromSettingsIsTheOnlyOneThePageTakesAndTheCameraTabShowsIt() throws IOException {
        // Taps Settings, Phone link and New PIN in turn, idling after each so the next label is on
        // screen.
        View root = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(android.R.id.content);
        for (String label : new String[] {"Settings", "Phone link", "New PIN"}) {
            findText(root, label).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The new PIN is read back from the same preferences the server checks.
        String made = service.getSharedPreferences("snapback_settings", 0).getString("trigger_pin", null);
        assertNotEquals(pin, made);

        assertEquals(301, login(made).getResponseCode());
        // Only the new PIN logs in; the old one now gets Wrong PIN.
        assertTrue(text(login(pin)).contains("Wrong PIN."));
        findText(root, "Camera").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The Camera tab shows the new PIN as a label of its own.
        assertNotNull(findText(root, made));
    }

    /**
     * Inserts a row with name, size and date_added only, then writes the content; the char count
     * matches the byte count because the text is ASCII.
     */
    private void addClip(ContentResolver resolver, String name, long dateAdded, String content) throws IOException {
        ContentValues row = new ContentValues();
        row.put("_display_name", name);
        row.put("_size", content.length());
        row.put("date_added", dateAdded);
        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            out.write(content.getBytes(UTF_8));
        }
    }

    @Test
    public void latestClipDownloadsTheNewestAsAttachment() throws IOException {
        // The provider is registered before the first request, so the empty case comes from an
        // empty table, not from a missing provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        String cookie = session();
        HttpURLConnection none = request("GET", "/latest.mp4", cookie, null);
        assertEquals(404, none.getResponseCode());
        // With no rows the server answers 404 with no clips yet.
        assertEquals("no clips yet", text(none));

        ContentResolver resolver = service.getContentResolver();
        addClip(resolver, "older.mp4", 10L, "older clip");
        // date_added 20 is above 10, so newer.mp4 must be the file served.
        addClip(resolver, "newer.mp4", 20L, "newer clip");
        HttpURLConnection latest = request("GET", "/latest.mp4", cookie, null);
        assertEquals(200, latest.getResponseCode());
        assertEquals("video/mp4", latest.getContentType());
        assertEquals("attachment; filename=\"newer.mp4\"", latest.getHeaderField("Content-Disposition"));
        assertEquals("newer clip", text(latest));
    }
}
