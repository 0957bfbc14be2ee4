/*
 * Keeps one cache object per key for the whole process. getInstance looks the key up in the shared
 * map while holding LOCK and, on a miss, creates an InstanceCacheImpl for that key and stores it.
 */
package app.cache2;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import cacheimpl.InstanceCacheImpl;

import options.ContextOptions;

@Deprecated
public abstract class InstanceCache implements ContextOptions {
    public static final Map<String, InstanceCache> instances = new HashMap<>();

    public static final Object LOCK = new Object();

    public static InstanceCache getInstance(Context context, String uniqueKey) {
        synchronized (LOCK) {
            // The first Context given for a key is the one kept. Later calls with the same key
            // return that object and ignore their own context.
            InstanceCache ret = instances.get(uniqueKey);
            if (ret == null) {
                ret = new InstanceCacheImpl(context, uniqueKey);
                instances.put(uniqueKey, ret);
            }
            return ret;
        }
    }

    @Override
    public abstract Context getContext();

    @Override
    public abstract String getIdentifier();
}
