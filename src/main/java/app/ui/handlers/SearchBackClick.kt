/*
 * Forwards an ImageView click to the search activity's back-press handling, as a plain function
 * object.
 */
package app.ui.handlers

import android.widget.ImageView
import com.mileno.book.common.bookstore.search.ActivitySearch

class SearchBackClick(private val activity: ActivitySearch) : (ImageView) -> Unit {
    override fun invoke(v: ImageView) {
        activity.onBackPressed()
    }
}
