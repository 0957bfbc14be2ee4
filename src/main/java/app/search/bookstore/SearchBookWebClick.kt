/*
 * Forwards a tap on the web-search button to the provider's onButtonClick callback; the view
 * itself is unused.
 */
package app.search.bookstore

import com.dorvilin.ui.textview.RoundButton
import com.mileno.book.common.bookstore.search.provider.SearchBookWebProvider

class SearchBookWebClick(val provider: SearchBookWebProvider) : (RoundButton) -> Unit {
    override fun invoke(view: RoundButton) {
        provider.onButtonClick.invoke()
    }
}
