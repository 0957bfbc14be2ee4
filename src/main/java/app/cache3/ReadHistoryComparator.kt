/*
 * Sorts read-history entries by update_time, newest first; every compared element is cast to
 * LocalBookReadHistory.
 */
package app.cache3

import com.mileno.book.common.cache.LocalBookReadHistory

class ReadHistoryComparator<T> : Comparator<T> {
    override fun compare(
        o1: T?,
        o2: T?,
    ): Int {
        val data1 = o1 as LocalBookReadHistory
        val data2 = o2 as LocalBookReadHistory
        // Most recently updated first
        return compareValues(data2.update_time, data1.update_time)
    }
}
