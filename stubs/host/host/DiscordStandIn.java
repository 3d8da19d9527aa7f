// Stand-in for Discord's OAuth2 sign-in service (a sign-in service, not rebuilt): a local HTTP server
// with the two endpoints the app calls. authorize() plays the browser's part: it answers an
// authorize URL with the redirect the app receives, holding the code for that URL's PKCE
// challenge. POST /oauth2/token gives a token only for that code and the verifier whose S256 hash
// is the challenge; GET /users/@me gives the user of that token.
package host;

import android.net.Uri;
import android.util.Base64;

import fi.iki.elonen.NanoHTTPD;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class DiscordStandIn extends NanoHTTPD {
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<String, String[]> tokens = new HashMap<>();

    public DiscordStandIn() throws java.io.IOException {
        super("127.0.0.1", 0);
        start(SOCKET_READ_TIMEOUT, true);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getListeningPort();
    }

    /** The user signs in as (id, username) on the authorize page; returns the redirect to the app. */
    public synchronized Uri authorize(Uri request, String id, String username) {
        String code = UUID.randomUUID().toString();
        codes.put(code, new String[] {request.getQueryParameter("code_challenge"), id, username});
        return Uri.parse(request.getQueryParameter("redirect_uri")).buildUpon().appendQueryParameter("code", code)
                .appendQueryParameter("state", request.getQueryParameter("state")).build();
    }

    @Override
    public synchronized Response serve(IHTTPSession session) {
        try {
            if (session.getMethod() == Method.POST && session.getUri().equals("/oauth2/token")) {
                session.parseBody(new HashMap<>());
                Map<String, String> form = session.getParms();
                String[] grant = codes.remove(form.get("code"));
                String verifier = form.get("code_verifier");
                if (grant == null || verifier == null || !"authorization_code".equals(form.get("grant_type"))) {
                    return json(Response.Status.BAD_REQUEST, "{\"error\":\"invalid_grant\"}");
                }
                byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.UTF_8));
                if (!Base64.encodeToString(hash, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING).equals(grant[0])) {
                    return json(Response.Status.BAD_REQUEST, "{\"error\":\"invalid_grant\"}");
                }
                String token = UUID.randomUUID().toString();
                tokens.put(token, grant);
                return json(Response.Status.OK, "{\"access_token\":\"" + token + "\",\"token_type\":\"Bearer\",\"scope\":\"identify\"}");
            }
            String[] user = tokens.get(String.valueOf(session.getHeaders().get("authorization")).replace("Bearer ", ""));
            if (session.getUri().equals("/users/@me") && user != null) {
                return json(Response.Status.OK, "{\"id\":\"" + user[1] + "\",\"username\":\"" + user[2] + "\"}");
            }
            return json(Response.Status.UNAUTHORIZED, "{\"message\":\"401: Unauthorized\"}");
        } catch (Exception e) {
            return json(Response.Status.INTERNAL_ERROR, "{}");
        }
    }

    private static Response json(Response.Status status, String body) {
        return newFixedLengthResponse(status, "application/json", body);
    }
}
