package app.net2

import okhttp3.Call
import java.util.concurrent.ConcurrentHashMap

object CallRegistry {

    @JvmField
    val calls = ConcurrentHashMap<String, Call>()

    // Cancels a still-running call under the same tag before storing the new one.
    @JvmStatic
    fun register(tag: String, call: Call) {
        // An empty tag is never stored, so untagged calls cannot be cancelled or replaced here.
        if (tag.isNotEmpty()) {
            calls[tag]?.takeIf { !it.isCanceled() }?.cancel()
            unregister(tag)
            calls[tag] = call
        }
    }

    @JvmStatic
    fun unregister(tag: String) {
        if (tag.isNotEmpty()) {
            calls.remove(tag)
        }
    }
}
