/*
 * A fixed registry of cache sources; the list order is the order in which they are measured.
 */
package app.diskcache

object CacheSources {
    val sources: List<CacheSource>

    init {
        sources = listOf(SystemCacheSource(), BookDiskCache(), VoiceCacheSource())
    }
}
