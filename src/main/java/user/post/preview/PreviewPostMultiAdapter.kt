package user.post.preview

import adapter.GroupItemProvider
import androidx.fragment.app.Fragment
import app.book.say.ObbeFenItem
import com.mileno.book.common.usercenter.homepage.provider.UserMySendPostCircleProvider
import com.mileno.book.common.usercenter.homepage.provider.UserMySendPostDiscussProvider
import com.mileno.book.common.usercenter.homepage.provider.UserMySendPostRecommendProvider
import com.mileno.book.common.usercenter.homepage.provider.UserMySendPostShuPingProvider

/**
 * Maps each ObbeFenItem to one of four post providers, all bound to the same fragment.
 */
class PreviewPostMultiAdapter(
    fragment: Fragment
) : GroupItemProvider<Any>() {

    init {
        // Registers exactly the provider classes that getItemClass can return.
        addChildren(
            UserMySendPostShuPingProvider(fragment),
            UserMySendPostCircleProvider(fragment),
            UserMySendPostRecommendProvider(fragment),
            UserMySendPostDiscussProvider(fragment)
        )
    }

    /**
     * Checks run in order and the first match wins. A null item or an item matching no type gets
     * null. A non-null item that is not a ObbeFenItem throws ClassCastException.
     */
    override fun getItemClass(item: Any?): Class<*>? {
        return when {
            (item as ObbeFenItem?)?.isTypeOne() == true -> UserMySendPostShuPingProvider::class.java
            (item as ObbeFenItem?)?.isTypeTwo() == true -> UserMySendPostCircleProvider::class.java
            (item as ObbeFenItem?)?.isTypeThree() == true -> UserMySendPostRecommendProvider::class.java
            (item as ObbeFenItem?)?.isTypeFour() == true -> UserMySendPostDiscussProvider::class.java
            else -> null
        }
    }


}
