/*
 * Shows loading, sends an inform request for uuid and type, toasts and runs action only on a
 * non-null result, then hides loading either way.
 */
package friend.ui

import androidx.fragment.app.FragmentActivity
import app.http.cache.tryAwait
import app.task.BookListHandler
import app.ui.ToastUtils2
import com.mileno.book.common.friend.FriendApi

suspend fun reportRequest(activity: FragmentActivity, uuid: String, type: Int, action: (() -> Unit)?) {
    BookListHandler.showLoading(activity)

    val result = FriendApi.inform(uuid, type).tryAwait()
    result?.let {
        ToastUtils2.show("举报成功")
        if (action != null) {
            action()
        }
    }

    BookListHandler.dismissLoading(activity)
}
