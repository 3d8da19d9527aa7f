// Stand-in for NanoHTTPD's Response.Status under its obfuscated name: each constant answers as the
// real status of the same name.
package t5;

import fi.iki.elonen.NanoHTTPD.Response;

public enum i implements Response.IStatus {
    OK, REDIRECT, NOT_FOUND, UNAUTHORIZED;

    @Override
    public String getDescription() {
        return Response.Status.valueOf(name()).getDescription();
    }

    @Override
    public int getRequestStatus() {
        return Response.Status.valueOf(name()).getRequestStatus();
    }
}
