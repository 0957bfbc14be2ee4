/*
 * Click handler for a tag button that branches on whether the tag is the default one.
 */
package book.detail

import android.view.View
import app.book.say.TagData
import app.usercenter.UserCenter
import core.AppContext as AppContextHolder
import router.Router
import java.lang.ref.WeakReference

internal class TagClick(private val tag: TagData, private val fragment: FragmentBookDetail) : (View) -> Unit {
    override fun invoke(it: View) {
        // The default tag asks the user to log in, with ShowTagDialogAction as the follow-up
        // action.
        if (tag.isDefaultTag) {
            UserCenter.showLoginDialog(fragment, action = ShowTagDialogAction(fragment))
        } else {
            // Any other tag opens its detail page, carrying the tag object and the book ID.
            val builder = Router.RouteBuilder()
            builder.contextRef = WeakReference(AppContextHolder.application)
            builder.path("/app/fragment_book_tag_detail")
            builder.putObject("tag", tag)
            builder.put("bookId", fragment.bookId)
            builder.navigate()
        }
    }
}
