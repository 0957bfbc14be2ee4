/*
 * Callback that closes the reader menu, then opens the book's source URL in an outside app through
 * an ACTION_VIEW intent.
 */
package app.observers

import android.content.Intent
import android.net.Uri

class OpenOriginalPageAction(val owner:ReaderMenuController):()->Unit {
    override fun invoke() {
        owner.dismissMenuIfVisible()
        val context = owner.reader
        val targetUrl = owner.bookState.url
        // Nothing is launched when there is no reader or the URL is null or empty, but the menu
        // has already been dismissed.
        if (context == null || targetUrl.isNullOrEmpty()) {
            return
        }
        // runCatching swallows failures such as no installed activity being able to handle the
        // URI.
        runCatching {
            val uri = Uri.parse(targetUrl)
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }
}
