/*
 * Passes the presenter's topic id, which may be null, to CoroutineDelays.show and calls show on
 * the result.
 */
package app.ui.items

import android.widget.TextView
import app.book.say.ObbeFenItem
import tools.CoroutineDelays

class ShowDetailToast(private val presenter: ObbeFenItem) : (TextView) -> Unit {

    override fun invoke(p1: TextView) {
        CoroutineDelays.show(presenter.topicInfo?.id).show()
    }

}
