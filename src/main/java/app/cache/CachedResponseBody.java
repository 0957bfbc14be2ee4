/*
 * Serves an OkHttp response body from a disk-cache snapshot. The constructor wraps stream 1 of the
 * snapshot in a buffered source whose close also closes the snapshot. The content type and length
 * are kept as raw header strings and are parsed only when asked for.
 */
package app.cache;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.internal.cache.DiskLruCache;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 从缓存快照读取数据的响应体
 */
public class CachedResponseBody extends ResponseBody {
    public final String contentType;
    public final String contentLength;
    public final BufferedSource source;

    public CachedResponseBody(final DiskLruCache.Snapshot snapshot, String contentType, String contentLength) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        // Only source index 1 of the snapshot is exposed as the body.
        Source body = snapshot.getSource(1);
        source = Okio.buffer(new ForwardingSource(body) {
            @Override
            public void close() throws IOException {
                // Closing the body closes the snapshot first and then the wrapped source. Without
                // this override the snapshot would stay open after the body is read and closed.
                snapshot.close();
                super.close();
            }
        });
    }

    @Override
    public long contentLength() {
        try {
            // A null or unparsable length gives -1, OkHttp's value for an unknown length; for
            // example "1024" gives 1024 and "abc" gives -1.
            return contentLength != null ? Long.parseLong(contentLength) : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    public MediaType contentType() {
        if (contentType != null) {
            try {
                // MediaType.get throws IllegalArgumentException on a malformed type string; that
                // is swallowed, so the body reports no type (null) instead of failing.
                return MediaType.get(contentType);
            } catch (IllegalArgumentException ignored) {
            }
        }
        return null;
    }

    @Override
    public BufferedSource source() {
        return source;
    }
}
