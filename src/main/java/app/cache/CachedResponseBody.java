package app.cache;

import bp.h0_2;
import bp.y_2;

import java.io.IOException;

import qp.k0_2;
import qp.p_2;
import qp.x_2;

/**
 * 从缓存快照读取数据的响应体
 */
public class CachedResponseBody extends h0_2 {
    public final String contentType;
    public final String contentLength;
    public final qp.h_2 source;

    public CachedResponseBody(final ep.e_2.c_2 snapshot, String contentType, String contentLength) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        k0_2 body = snapshot.a(1);
        source = x_2.b(new p_2(body) {
            @Override
            public void close() throws IOException {
                // Closing the source closes the snapshot first and then the wrapped stream.
                snapshot.close();
                super.close();
            }
        });
    }

    @Override
    public long m() {
        try {
            // A missing or non-numeric length gives -1. For example, "512" gives 512 and "abc"
            // gives -1.
            return contentLength != null ? Long.parseLong(contentLength) : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    public y_2 n() {
        // A missing or unparsable content type gives null instead of an exception.
        if (contentType != null) {
            try {
                return dp.c_2.a(contentType);
            } catch (IllegalArgumentException ignored) {
            }
        }
        return null;
    }

    @Override
    public qp.h_2 o() {
        return source;
    }
}
