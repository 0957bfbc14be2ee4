package rxhttp.cache;

import java.io.File;

import okhttp3.internal.cache.DiskLruCache;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.io.FileSystem;

/**
 * The disk cache that requests with cache mode 2 or 3 read and fill: two entries per response,
 * 0 the status line and headers, 1 the body.
 */
public class CacheConfig {
    public final File cacheDir;
    public final DiskLruCache diskLruCache;

    public CacheConfig(File cacheDir, long maxSize) {
        this.cacheDir = cacheDir;
        this.diskLruCache = new DiskLruCache(FileSystem.SYSTEM, cacheDir, 1, 2, maxSize, TaskRunner.INSTANCE);
    }
}
