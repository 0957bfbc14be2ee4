package app.paging

/**
 * Data source producing indices and a corresponding item count.
 */
interface IndexedSource {
    fun getSize(): Int
    /**
     * index is expected to lie within 0 until getSize().
     */
    fun getAt(index: Int): Int
}
