/*
 * Predicate deciding whether the item at a given index is kept.
 */
package app.paging

interface ItemFilter {
    fun accept(index: Int): Boolean
}
