/*
 * Adds every stored read time of a user to a given base, and with no stored rows returns the base
 * unchanged.
 */
package app.cache3

import com.mileno.book.common.cache.ReadBookTime
import org.litepal.LitePal
import org.litepal.extension.find

internal class TotalReadTimeQuery(private val userId: String, private val baseReadTime: Long) {

    fun query(): Long {
        val list = LitePal.where("userId = ?", userId).find<ReadBookTime>()
        return baseReadTime + list.sumOf { it.readTime }
    }
}
