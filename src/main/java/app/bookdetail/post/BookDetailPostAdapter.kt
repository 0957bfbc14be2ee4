/*
 * Maps each post item to one of three child providers registered at construction, picking the
 * provider class from the item's type flags, checked in order, and returning null when no flag
 * matches.
 */
package app.bookdetail.post

import adapter.GroupItemProvider
import androidx.fragment.app.Fragment
import app.book.say.ObbeFenItem
import com.mileno.book.common.drarator.detail.provider.BookDetailPostProvider.BookDetailPostCircleProvider
import com.mileno.book.common.drarator.detail.provider.BookDetailPostProvider.BookDetailPostRecommendProvider
import com.mileno.book.common.drarator.detail.provider.BookDetailPostProvider.BookDetailPostShuPingProvider

class BookDetailPostAdapter(fragment: Fragment) : GroupItemProvider<Any>() {

    init {
        addChildren(
            BookDetailPostShuPingProvider(fragment),
            BookDetailPostCircleProvider(fragment),
            BookDetailPostRecommendProvider(fragment)
        )
    }

    override fun getItemClass(item: Any?): Class<*>? {
        // A null item passes this cast and ends in the null branch, but a non-null item of another
        // type throws ClassCastException here.
        val data = item as ObbeFenItem?
        return if (data != null && data.isTypeOne()) {
            BookDetailPostShuPingProvider::class.java
        } else if (data != null && data.isTypeTwo()) {
            BookDetailPostCircleProvider::class.java
        } else if (data != null && data.isTypeThree()) {
            BookDetailPostRecommendProvider::class.java
        } else {
            null
        }
    }
}
