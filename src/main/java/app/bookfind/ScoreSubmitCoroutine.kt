/*
 * Sends the like for the loaded post, then sets the host activity's result to RESULT_OK. The
 * result carries the comment count and like flag, each 0 when detail is null.
 */
package app.bookfind

import android.app.Activity
import android.content.Intent
import app.http.cache.tryAwait
import com.mileno.book.common.bookfind.BookFindApi

suspend fun ScoreDetailFragment.scoreSubmitCoroutine() {
    BookFindApi.likeSays(detail?.saysId).tryAwait {
    }

    // Skipped when the fragment is no longer attached to an activity.
    activity?.let {
        val data = Intent().apply {
            ScoreDetailFragment.REQUEST_CODE
            putExtra("commentNum", this@scoreSubmitCoroutine.detail?.commentNum ?: 0)
            putExtra("hadLike", this@scoreSubmitCoroutine.detail?.hadLike ?: 0)
        }
        it.setResult(Activity.RESULT_OK, data)
    }
}
