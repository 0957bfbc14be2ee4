package chat

import androidx.fragment.app.Fragment

/**
 * The red-packet page whose state ui.click.ClickHandler2 case 6 refreshes once its dialog is dismissed. The tree
 * holds no more of the page than that call, so the page is a plain fragment host of its state.
 */
open class RedPacketFragment : Fragment() {

    companion object {
        /**
         * Redraws [fragment] from its state: when [reload] is true its view is recreated (detached and attached
         * again); the other arguments are the call's defaults ([mask] says which ones).
         */
        @JvmStatic
        fun refreshState(fragment: RedPacketFragment, state: Any?, reload: Boolean?, message: Any?, mask: Int) {
            if (reload != true || !fragment.isAdded) return
            fragment.parentFragmentManager.beginTransaction().detach(fragment).commitNow()
            fragment.parentFragmentManager.beginTransaction().attach(fragment).commitNow()
        }
    }
}
