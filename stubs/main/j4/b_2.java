// Stand-in under its obfuscated name for the R8 merge of NanoHTTPD's small default classes; the
// one kind used (1) is the DefaultServerSocketFactory.
package j4;

import fi.iki.elonen.NanoHTTPD;

public final class b_2 extends NanoHTTPD.DefaultServerSocketFactory {
    public b_2(int kind) {}
}
