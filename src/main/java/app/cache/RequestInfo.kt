package app.cache

/**
 * One request's cache key and policy, and the timeout it asks for.
 */
class RequestInfo {
    /** The cache key: the full URL with its params. */
    var url: String = ""
    var timeout: Int = -1
    /** Which timeout the value sets: 1 default, 2 write, 3 read. */
    private var type: Int = 0
    /** 0 network only, 2 cache only, 3 network filling the cache and falling back to it. */
    var mode: Int = 0
    /** How long a cached response stays valid, in milliseconds; -1 for ever. */
    var maxAge: Int = -1
    val key: String get() = url

    fun setType(type: Int) {
        this.type = type
    }
}
