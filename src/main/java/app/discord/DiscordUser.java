package app.discord;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * The linked Discord account, kept in the preferences file snapback_discord. The sign-in ends at
 * exampleapp://discord-callback: completeLink checks its state against snapback_discord_pkce,
 * exchanges the code with the verifier at Discord's token endpoint and reads the user there. The
 * endpoints' base comes from the manifest's meta-data com.snapback.vr.DISCORD_API.
 */
public final class DiscordUser {
    public final String id;
    public final String username;

    public DiscordUser(String id, String username) {
        this.id = id;
        this.username = username;
    }

    /** The linked user, or null when none is linked. */
    public static DiscordUser stored(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("snapback_discord", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        // A missing id means nothing is linked. A stored id with no username gives an empty
        // username, not null.
        return id == null ? null : new DiscordUser(id, prefs.getString("username", ""));
    }

    /** Handles the redirect of the sign-in; other intents' data is left alone. */
    public static void completeLink(Context context, Uri callback) {
        // Any other URI, such as one with another host, returns quietly, so every incoming
        // intent's data can be passed here without checking it first.
        if (callback == null || !"exampleapp".equals(callback.getScheme()) || !"discord-callback".equals(callback.getHost())) {
            return;
        }
        SharedPreferences pkce = context.getSharedPreferences("snapback_discord_pkce", Context.MODE_PRIVATE);
        String state = pkce.getString("state", null);
        String verifier = pkce.getString("verifier", null);
        String code = callback.getQueryParameter("code");
        // The saved state must match exactly and a code must be present. A redirect that does not
        // answer the saved request is dropped, and so is one that arrives after the file was
        // cleared.
        if (state == null || !state.equals(callback.getQueryParameter("state")) || code == null) {
            Log.w("Snapback", "Discord sign-in answer does not match the request; ignored");
            return;
        }
        // The request data is cleared before the exchange, so it works only once: a repeated
        // identical redirect then fails the state check above.
        pkce.edit().clear().apply();
        // The thread captures the application context rather than the caller's context.
        Context app = context.getApplicationContext();
        // Network work runs off the caller's thread. Any failure is only logged, so an account
        // linked earlier stays in place.
        new Thread(() -> {
            try {
                // The API base is read from the manifest's meta-data each time a link completes;
                // it is not kept anywhere.
                String api = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA)
                        .metaData.getString("com.snapback.vr.DISCORD_API");
                // Body of the authorization-code grant: each value is URL-encoded as UTF-8, and
                // the redirect URI has to equal the one the sign-in was started with.
                String form = "client_id=YOUR_DISCORD_CLIENT_ID&grant_type=authorization_code&code=" + URLEncoder.encode(code, "UTF-8")
                        + "&redirect_uri=" + URLEncoder.encode("exampleapp://discord-callback", "UTF-8")
                        + "&code_verifier=" + URLEncoder.encode(verifier, "UTF-8");
                JSONObject token = request(api + "/oauth2/token", form, null);
                // The header joins the token type and the access token with a space, for example
                // "Bearer abc".
                JSONObject user = request(api + "/users/@me", null, token.getString("token_type") + " " + token.getString("access_token"));
                // The account is written only after both calls succeed, so stored never sees an id
                // without a username from this path. apply writes asynchronously.
                app.getSharedPreferences("snapback_discord", Context.MODE_PRIVATE).edit().putString("id", user.getString("id"))
                        .putString("username", user.getString("username")).apply();
            } catch (Exception e) {
                Log.w("Snapback", "Discord sign-in failed", e);
            }
        }, "snapback-discord").start();
    }

    /** POSTs the form when there is one, else GETs; the answer is JSON. */
    private static JSONObject request(String url, String form, String authorization) throws Exception {
        // Any status other than 200 throws. The caller's catch therefore handles server refusals
        // and network errors the same way.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (authorization != null) {
                connection.setRequestProperty("Authorization", authorization);
            }
            if (form != null) {
                // setDoOutput makes the request a POST. Without a form the connection stays a GET.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.getBytes("UTF-8"));
                }
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException(url + " answered " + connection.getResponseCode());
            }
            // The whole body is buffered and parsed as one JSON object, so an empty body or a JSON
            // array makes the constructor throw.
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                in.transferTo(body);
            }
            return new JSONObject(body.toString("UTF-8"));
        } finally {
            // disconnect runs even when writing, the status check or parsing throws.
            connection.disconnect();
        }
    }
}
