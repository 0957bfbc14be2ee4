/*
 * Sends the like request for the loaded saysId, ignoring failures, then hands the updated counts
 * to the host activity.
 */
package app.bookfind.recommend

import app.http.cache.tryAwait
import com.mileno.book.common.bookfind.BookFindApi

class RecommendLikeWork(private val fragment: RecommendDetailFragment) {

    suspend fun run() {
        BookFindApi.likeSays(fragment.detail?.saysId
        ).tryAwait {
            // 失败时不做处理
        }
        RecommendDetailFragment.returnResult(fragment)
    }
}
