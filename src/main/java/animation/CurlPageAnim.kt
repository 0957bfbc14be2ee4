package animation

import android.view.View

/** Stand-in for the curl turn: the page is turned as a cover turn, with no curl drawn. */
class CurlPageAnim(width: Int, height: Int, view: View?, listener: Listener) :
    CoverPageAnim(width, height, view, listener)
