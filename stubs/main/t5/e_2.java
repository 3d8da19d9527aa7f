// Stand-in for NanoHTTPD's request session under its obfuscated name, over the real IHTTPSession.
package t5;

import fi.iki.elonen.NanoHTTPD;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class e_2 {
    private final NanoHTTPD.IHTTPSession session;
    /** The request's cookies. */
    public final c_2 j;
    /** The method as R8 unboxes an enum: ordinal + 1, so GET is 1 and POST is 3. */
    public final int g;
    /** The path. */
    public final String f;
    /** The client's IP address. */
    public final String k;
    /** The query and form parameters; parsing the body adds the form's. */
    public final Map<String, List<String>> h;

    public e_2(NanoHTTPD.IHTTPSession session) {
        this.session = session;
        j = new c_2(session.getCookies());
        g = session.getMethod().ordinal() + 1;
        f = session.getUri();
        k = session.getRemoteIpAddress();
        h = session.getParameters();
    }

    /** parseBody(files) */
    public void g(Map<String, String> files) throws IOException, NanoHTTPD.ResponseException {
        session.parseBody(files);
    }
}
