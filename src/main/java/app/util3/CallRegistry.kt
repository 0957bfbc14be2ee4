/*
 * Process-wide map from a tag to its in-flight OkHttp call, allowing at most one call per tag.
 */
package app.util3

import java.util.concurrent.ConcurrentHashMap
import okhttp3.Call

object CallRegistry {

    private val calls = ConcurrentHashMap<String, Call>()

    /**
     * Registering under a tag that is already in use cancels the earlier call before storing the
     * new one. An empty tag is ignored and the call is not tracked.
     */
    fun register(tag: String, call: Call) {
        if (tag.isNotEmpty()) {
            calls[tag]?.run {
                if (!isCanceled()) {
                    cancel()
                }
            }
            unregister(tag)
            calls[tag] = call
        }
    }

    fun unregister(tag: String) {
        if (tag.isNotEmpty()) {
            calls.remove(tag)
        }
    }
}
