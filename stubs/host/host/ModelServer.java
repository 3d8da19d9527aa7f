// Stand-in for the speech model's download server (no run or test may reach the real one): serves
// the zip it is given at /vosk-model-small-en-us-0.15.zip on this machine, 404 for any other path.
// The downloader is pointed at it through the system property snapback.model.url.
package host;

import fi.iki.elonen.NanoHTTPD;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ModelServer extends NanoHTTPD {
    private final byte[] zip;

    /** Starts serving the zip and points the downloader at it. */
    public ModelServer(byte[] zip) throws IOException {
        super("127.0.0.1", 0);
        this.zip = zip;
        start();
        System.setProperty("snapback.model.url", "http://127.0.0.1:" + getListeningPort() + "/vosk-model-small-en-us-0.15.zip");
    }

    @Override
    public Response serve(IHTTPSession session) {
        if (!session.getUri().equals("/vosk-model-small-en-us-0.15.zip")) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "not found");
        }
        return newFixedLengthResponse(Response.Status.OK, "application/zip", new ByteArrayInputStream(zip), zip.length);
    }

    /** A zip of these entries; a name ending in "/" is a folder, any other a file of a few bytes. */
    public static byte[] zip(String... names) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            for (String name : names) {
                out.putNextEntry(new ZipEntry(name));
                if (!name.endsWith("/")) {
                    out.write(name.getBytes());
                }
                out.closeEntry();
            }
        }
        return bytes.toByteArray();
    }
}
