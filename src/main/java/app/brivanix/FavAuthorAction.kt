/*
 * Toggles whether the user follows the author shown by WriterHomePageFragment. The request runs on
 * the IO dispatcher inside the fragment's lifecycle scope. On success the local has_fav flag is
 * flipped and the follow button is relabelled. On failure the result message is shown as a toast.
 */
package app.brivanix

import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.ui.ToastUtils2
import app.usercenter.UserCenter
import com.mileno.book.common.usercenter.UserCenterApi
import me.wcy.common.net.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FavAuthorAction(private val fragment: WriterHomePageFragment) : () -> Unit {
    override fun invoke() {
        val itemBook = fragment.author
        // fragment.author is set only after the author-home request returns data, so taps before
        // then do nothing.
        if (itemBook != null) {
            fragment.lifecycleScope.launch {
                val result = withContext(Dispatchers.IO) {
                    val record = try {
                        // The same favoriteAuthor call is sent whether the user is following or
                        // not.
                        UserCenterApi.instance.favoriteAuthor(itemBook.author_id)
                    } catch (e: Throwable) {
                        Log.e("ApiCaller", "request error", e)
                        return@withContext ApiException.from(e).toResult()
                    }
                    if (record.code == 401) {
                        Log.e("ApiCaller", "request auth invalid")
                        UserCenter.logout(null)

                    }
                    return@withContext record
                }
                if (result.isSuccess) {
                    // Any nonzero value becomes 0 and 0 becomes 1, for example 1 becomes 0 after
                    // an unfollow. That keeps the value within what updateFollowButton tests for.
                    itemBook.has_fav = if (itemBook.has_fav != 0) {
                        0
                    } else {
                        1
                    }

                    fragment.updateFollowButton()
                } else {
                    ToastUtils2.showToast(result.msg)
                }
            }
        }
    }
}
