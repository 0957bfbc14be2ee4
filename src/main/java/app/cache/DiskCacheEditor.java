package app.cache;

import java.io.Closeable;
import java.io.IOException;

import okhttp3.internal.cache.CacheRequest;
import okhttp3.internal.cache.DiskLruCache;
import okio.ForwardingSink;
import okio.Sink;

/**
 * 缓存写入请求，它是对磁盘缓存 Editor 的包装
 */
public final class DiskCacheEditor implements CacheRequest {
    public final DiskLruCache.Editor entry;

    /**
     * 缓存数据输出流（因为需要写入到磁盘）
     */
    public Sink dataSink;
    /**
     * 缓存主体输出流
     */
    public Sink bodySink;

    /**
     * Guarded by this object's lock. Whichever of bodySink.close() or abort() runs first sets it, and
     * the other then does nothing.
     */
    public boolean closed;

    public DiskCacheEditor(DiskLruCache.Editor entry) {
        this.entry = entry;
        this.dataSink = entry.newSink(1);

        this.bodySink = new ForwardingSink(dataSink) {
            @Override
            public void close() throws IOException {
                synchronized (DiskCacheEditor.this) {
                    if (closed) {
                        return;
                    }
                    closed = true;
                }
                // Only the first caller gets past the flag. The close and entry.commit() run outside
                // the lock.
                super.close();
                entry.commit();
            }
        };
    }

    @Override
    public Sink body() {
        return bodySink;
    }

    @Override
    public void abort() {
        synchronized (DiskCacheEditor.this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        // Only dataSink is closed. Close errors are swallowed so that entry.abort() still runs.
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
            entry.abort();
        } catch (IOException ignored) {
        }
    }
}
