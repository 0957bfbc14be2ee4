package app.ui3

import android.view.View

/**
 * Sets a view's visibility on the calling thread; a null view is left alone.
 */
object ViewVisibility {

    @JvmStatic
    fun gone(view: View?) {
        view?.visibility = View.GONE
    }

    @JvmStatic
    fun invisible(view: View?) {
        view?.visibility = View.INVISIBLE
    }

    @JvmStatic
    fun visible(view: View?) {
        view?.visibility = View.VISIBLE
    }
}
