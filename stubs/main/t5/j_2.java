// Stand-in for NanoHTTPD's Response under its obfuscated name: wraps the real Response; the headers
// put in h are added to it when it is served.
package t5;

import fi.iki.elonen.NanoHTTPD;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public final class j_2 {
    public final NanoHTTPD.Response response;
    public final Map<String, String> h = new LinkedHashMap<>();

    j_2(NanoHTTPD.Response response) {
        this.response = response;
    }

    public j_2(i status, String mimeType, InputStream data, long totalBytes) {
        this(NanoHTTPD.newFixedLengthResponse(status, mimeType, data, totalBytes));
    }
}
