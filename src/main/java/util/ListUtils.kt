/*
 * Static forms of Kotlin's collection functions for Java callers; the copying methods build their
 * result from the items and do not hand back the argument itself.
 */
package util

/**
 * The list helpers the app's Java code calls, on Kotlin's collection functions.
 */
object ListUtils {
    @JvmStatic
    fun <T> copyList(items: Iterable<T>): List<T> = items.toList()

    @JvmStatic
    fun <T> toImmutableList(items: Iterable<T>): List<T> = items.toList()

    @JvmStatic
    fun <T> toMutableList(items: Collection<T>): MutableList<T> = items.toMutableList()

    @JvmStatic
    fun <T> toArrayList(items: Iterable<T>): ArrayList<T> = items.toCollection(ArrayList())

    /**
     * Null when the list is null or the index is outside 0 until size, such as -1 or size.
     */
    @JvmStatic
    fun <T> getOrNull(items: List<T>?, index: Int): T? = items?.getOrNull(index)

    /**
     * Throws NoSuchElementException on an empty list, where firstOrNull gives null.
     */
    @JvmStatic
    fun <T> first(items: List<T>): T = items.first()

    @JvmStatic
    fun <T> firstOrNull(items: List<T>): T? = items.firstOrNull()

    @JvmStatic
    fun <T> sortedWith(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)
}
