package collections

/** Sizing help for the Java callers that copy an iterable, as Kotlin's collections do. */
object Iterables {
    /** The collection's size, or the default when the iterable is no collection. */
    @JvmStatic
    fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int =
        if (iterable is Collection<*>) iterable.size else default
}
