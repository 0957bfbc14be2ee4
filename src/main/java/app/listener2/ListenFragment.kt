package app.listener2

import androidx.fragment.app.Fragment

/**
 * The listen (read-aloud) settings page that the reader switch listeners and the screen-timeout and
 * page-turn clicks are bound to; they need only the fragment and its companion.
 */
class ListenFragment : Fragment() {
    companion object {
        const val DEFAULT_PAGE_TURN = 0
    }
}
