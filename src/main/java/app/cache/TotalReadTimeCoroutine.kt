/*
 * Adds up readTime across every stored session of the user, plus the caller's unsaved readTime.
 * With no rows, the result is just readTime.
 */
package app.cache

import com.mileno.book.common.cache.ReadBookTime
import org.litepal.LitePal

suspend fun getTotalReadTime(uuid: String, readTime: Long): Long {
    // 查询所有记录并计算总和
    val list: List<ReadBookTime> = LitePal.where("userId = ?", uuid).find(ReadBookTime::class.java)
    val totalReadTime: Long = list.sumOf { it.readTime.toLong() }
    val totalTime = totalReadTime + readTime
    return totalTime
}
