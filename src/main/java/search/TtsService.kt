package search

import android.view.View

/** The web search's result panel click: the panel takes the tap, so it does not reach the page under it. */
object TtsService {
    val clickListener = View.OnClickListener { }
}
