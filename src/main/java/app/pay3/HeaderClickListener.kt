package app.pay3

import adapter.OnItemClickListener
import androidx.fragment.app.Fragment
import router.RouteBuilder

/**
 * Taps on the friend list's header rows. kind 8: the friend applications row opens the applications
 * page from the friend page (owner, either version of it).
 */
class HeaderClickListener(private val owner: Any, private val kind: Int) : OnItemClickListener<Any> {
    override fun onItemClick(position: Int, t: Any) {
        when (kind) {
            8 -> {
                val fragment = owner as Fragment
                val builder = RouteBuilder.build("/app/bind_fragment")
                builder.postcard?.withString("KEY_FRAGMENT", "/app/fragment_friend_apply")
                builder.postcard?.withInt("KEY_EXTRA", Int.MIN_VALUE)
                builder.navigate(fragment.requireContext())
            }
        }
    }
}
