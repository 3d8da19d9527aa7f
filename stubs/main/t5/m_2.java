// Stand-in for fi.iki.elonen.NanoHTTPD under its obfuscated name: the server itself is the real
// NanoHTTPD. Its one subclass builds it with no arguments, so the app's port (8080) is given here.
package t5;

import fi.iki.elonen.NanoHTTPD;

import java.util.Map;

public abstract class m_2 extends NanoHTTPD {
    /** NanoHTTPD's serverSocketFactory, which the subclass sets. */
    public NanoHTTPD.ServerSocketFactory c;

    public m_2() {
        super(8080);
    }

    @Override
    public NanoHTTPD.ServerSocketFactory getServerSocketFactory() {
        return c;
    }

    /** serve(IHTTPSession) */
    public abstract j_2 e(e_2 session);

    @Override
    public final NanoHTTPD.Response serve(NanoHTTPD.IHTTPSession session) {
        j_2 response = e(new e_2(session));
        for (Map.Entry<String, String> header : response.h.entrySet()) {
            response.response.addHeader(header.getKey(), header.getValue());
        }
        return response.response;
    }

    /** newFixedLengthResponse(status, mimeType, text) */
    public static j_2 c(i status, String mimeType, String text) {
        return new j_2(NanoHTTPD.newFixedLengthResponse(status, mimeType, text));
    }
}
