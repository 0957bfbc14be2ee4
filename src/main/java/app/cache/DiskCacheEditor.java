package app.cache;

import java.io.Closeable;
import java.io.IOException;

import qp.i0_2;
import qp.o_2;

/**
 * 缓存写入请求，它是对磁盘缓存 Editor 的包装
 */
public final class DiskCacheEditor implements ep.c_2 {
    public final ep.e_2.a_2 entry;

    /**
     * 缓存数据输出流（因为需要写入到磁盘）
     */
    public i0_2 dataSink;
    /**
     * 缓存主体输出流
     */
    public i0_2 bodySink;

    /**
     * Guarded by this object's lock. Whichever of bodySink.close() or a() runs first sets it, and
     * the other then does nothing.
     */
    public boolean closed;

    public DiskCacheEditor(ep.e_2.a_2 entry) {
        this.entry = entry;
        this.dataSink = entry.d(1);

        this.bodySink = new o_2(dataSink) {
            @Override
            public void close() throws IOException {
                synchronized (DiskCacheEditor.this) {
                    if (closed) {
                        return;
                    }
                    closed = true;
                }
                // Only the first caller gets past the flag. The close and entry.b() run outside
                // the lock.
                super.close();
                entry.b();
            }
        };
    }

    @Override
    public void a() {
        synchronized (DiskCacheEditor.this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        // Only dataSink is closed. Close errors are swallowed so that entry.a() still runs.
        Closeable[] closeables = {dataSink};//dataSink,就是写入数据的接口
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException ignored) {
                }
            }
        }
        try {
            entry.a();
        } catch (IOException ignored) {
        }
    }
}
