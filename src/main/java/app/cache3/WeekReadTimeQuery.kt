/*
 * Adds a user's stored read times for the current week, matched by its Monday date key, to a given
 * base value.
 */
package app.cache3

import com.mileno.book.common.cache.ReadBookTime
import org.litepal.LitePal
import org.litepal.extension.find

internal class WeekReadTimeQuery(private val userId: String, private val baseReadTime: Long) {

    fun query(): Long {
        val list = LitePal.where("userId = ? and week = ?", userId, WeekStartDates.getWeekStartDate()).find<ReadBookTime>()
        return baseReadTime + list.sumOf { it.readTime }
    }
}
