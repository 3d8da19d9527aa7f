// Stand-in for NanoHTTPD's CookieHandler under its obfuscated name: the request's cookies by name.
package t5;

import fi.iki.elonen.NanoHTTPD;

import java.util.HashMap;
import java.util.Map;

public final class c_2 {
    public final Map<String, String> d = new HashMap<>();

    public c_2(NanoHTTPD.CookieHandler cookies) {
        for (String name : cookies) {
            d.put(name, cookies.read(name));
        }
    }
}
