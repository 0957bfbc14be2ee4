/*
 * Presents a cached snapshot as a ResponseBody. The body is the buffered Source from
 * snapshot.a(1), and the stored mime type and length strings are parsed again on each call.
 */
package app.disk.cache;

import java.io.IOException;

import okhttp.MediaType;
import okhttp.ResponseBody;

import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class DiskCacheSnapshot extends ResponseBody {
    public final String mimeType;
    public final BufferedSource bodySource;
    public final String contentLength;

    public DiskCacheSnapshot(final xp.e_2.c_2 snapshot, final String mimeType, final String contentLength) {
        super();
        this.mimeType = mimeType;
        this.contentLength = contentLength;
        final Source source = snapshot.a(1);
        this.bodySource = Okio.buffer(new ForwardingSource(source) {
            @Override
            public void close() throws IOException {
                // Closing the body also closes the snapshot, before the wrapped source.
                snapshot.close();
                super.close();
            }
        });
    }

    @Override
    public long contentLength() {
        try {
            // For example, "1024" gives 1024, while null or "12kb" gives -1, meaning unknown
            // length.
            return (this.contentLength != null) ? Long.parseLong(this.contentLength) : -1L;
        }
        catch (NumberFormatException ex) {
            return -1L;
        }
    }

    @Override
    public MediaType contentType() {
        if (this.mimeType != null) {
            try {
                // A type string for which wp.c_2.a throws IllegalArgumentException yields null
                // instead of an exception.
                return wp.c_2.a(this.mimeType);
            }
            catch (IllegalArgumentException ex) {
                // malformed media type
            }
        }
        return null;
    }

    @Override
    public BufferedSource source() {
        return this.bodySource;
    }
}
