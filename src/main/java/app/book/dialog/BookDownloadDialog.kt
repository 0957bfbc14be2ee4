/*
 * Asks the reader to confirm downloading a list of (String, String) pairs and passes the confirmed
 * list to DownloadShowLauncher. The shared isShowing flag is cleared here on cancel, or by the
 * launcher once the request is done.
 */
package app.book.dialog

import me.BaseFragment2
import app.usercenter.UserCenter
import app.widget.DialogHelper

/** 下载书籍 */
class BookDownloadDialog(val fragment: BaseFragment2) {


    companion object {

        /**
         * 是否显示中，防止多次弹出
         */
        @Deprecated("")
        var isShowing = false

    }

    /** 下载书籍 */
    fun confirmDownload(
        bookList: List<Pair<String, String>>, onFinished: (() -> Unit)? = null
    ) {
        if (isShowing || bookList.isEmpty()) return
        // A logged-out reader's chapters all fail (BookDownloadTask), so the login comes first.
        if (!UserCenter.isLoggedIn()) return UserCenter.checkLogin(fragment) { confirmDownload(bookList, onFinished) }

        // The flag is set only after the login check, so a login detour leaves it false and the
        // retried call can get through.
        isShowing = true
        DialogHelper.showConfirmDialogFragment(
            fragment = fragment,
            onCancel = { isShowing = false },
            onConfirm = DownloadShowLauncher(this, onFinished, bookList),
            message = "确定要下载所选书籍？"
        )
    }
}
