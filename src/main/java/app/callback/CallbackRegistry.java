/*
 * Keeps one process-wide map of task callbacks, each keyed by itself. getInstance creates the
 * shared instance on first use, inside a class lock, so concurrent first calls get the same
 * instance.
 */
package app.callback;

import androidx.collection.ArrayMap;

@Deprecated
public class CallbackRegistry {
    public ArrayMap<TaskCallback, TaskCallback> callbacks;
    public static CallbackRegistry self;

    public CallbackRegistry() {
        if(callbacks == null) {
            callbacks = new ArrayMap<>();
        }
    }

    public static CallbackRegistry getInstance() {
        synchronized (CallbackRegistry.class) {
            if (self == null)
                self = new CallbackRegistry();
        }
        return self;
    }
}
