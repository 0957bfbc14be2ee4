package animation

import android.view.View

/** Stand-in for the simulated paper turn: the page is turned as a cover turn, with no fold drawn. */
class SimulationPageAnim(width: Int, height: Int, view: View?, listener: Listener) :
    CoverPageAnim(width, height, view, listener)
