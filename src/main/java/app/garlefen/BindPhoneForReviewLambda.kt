/*
 * Closes the book menu dialog, then calls UserCenter.loginWithFragment with a prompt; the route to
 * the score page with the book's bookId is built only inside the callback passed to it.
 */
package app.garlefen

import app.garlefen.BookMenuDialog.BookInfo
import app.usercenter.UserCenter
import core.AppContext as AppContextHolder
import router.RouteBuilder
import java.lang.ref.WeakReference

/** 关闭对话框，经 UserCenter 处理后跳转书籍评分页面 */
class BindPhoneForReviewLambda(private val menu: BookMenuDialog) : Function1<BookInfo, Unit> {
    override fun invoke(book: BookInfo) {
        menu.dialog?.dismiss()
        UserCenter.loginWithFragment(menu.fragment, "绑定手机号后才可发表书评") {
            // 跳转对应页面
            RouteBuilder.RouteBuilderBuilder().apply {
                // The application context is held weakly, so navigation doesn't rely on the
                // dialog's fragment.
                contextRef = WeakReference(AppContextHolder.application)
                path("/app/fragment_book_score")
                param("bookId", book.bookId)
            }.navigate()
        }
    }

}
