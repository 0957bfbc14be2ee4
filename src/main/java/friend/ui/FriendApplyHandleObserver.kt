package friend.ui

import androidx.lifecycle.Observer

/**
 * An application handled on the applications page (ON_FRIEND_APPLY_HANDLE) reloads the friend list, so a new
 * friend and the remaining applications show.
 */
class FriendApplyHandleObserver(private val fragment: FriendFragment) : Observer<Any> {
    override fun onChanged(value: Any) {
        fragment.startLoading()
    }
}
