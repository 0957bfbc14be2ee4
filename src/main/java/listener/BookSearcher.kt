package listener

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The click cases of a page's buttons, picked by type: 15 is the book house's back button, which
 * closes the page.
 */
class BookSearcher(private val host: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            15 -> (host as Fragment).activity?.finish()
        }
    }
}
