/*
 * Routes each sent-post item to one of four child providers, all built in init with the same
 * fragment. getItemClass tests the item's type predicates in a fixed order and returns the
 * matching provider class; null data or a post matching none of them returns null.
 */
package app.preview

import adapter.GroupItemProvider
import androidx.fragment.app.Fragment
import com.mileno.book.common.usercenter.homepage.provider.UserMySendPostCircleProvider
import com.mileno.book.common.usercenter.homepage.provider.UserMySendPostDiscussProvider
import com.mileno.book.common.usercenter.homepage.provider.UserMySendPostRecommendProvider
import com.mileno.book.common.usercenter.homepage.provider.UserMySendPostShuPingProvider
import app.book.say.ObbeFenItem
import app.book.say.*

class MySendPostAdapter(fragment: Fragment) : GroupItemProvider<Any>() {
    init {
        addChildren(
            UserMySendPostShuPingProvider(fragment),
            UserMySendPostCircleProvider(fragment),
            UserMySendPostRecommendProvider(fragment),
            UserMySendPostDiscussProvider(fragment)
        )
    }

    override fun getItemClass(data: Any?): Class<*>? {
        // Non-null data that is not a ObbeFenItem throws ClassCastException here.
        val post = data as ObbeFenItem?
        return when {
            // Order matters: a post for which several predicates hold goes to the first match,
            // e.g. one that is both isShuPing and isDiscuss is handled by the ShuPing provider.
            post != null && post.isShuPing() -> {
                UserMySendPostShuPingProvider::class.java
            }
            post != null && post.isCircle() -> {
                UserMySendPostCircleProvider::class.java
            }
            post != null && post.isRecommend() -> {
                UserMySendPostRecommendProvider::class.java
            }
            post != null && post.isDiscuss() -> {
                UserMySendPostDiscussProvider::class.java
            }
            else -> null
        }
    }
}
