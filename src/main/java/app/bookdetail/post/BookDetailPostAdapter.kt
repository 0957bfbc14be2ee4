package app.bookdetail.post

import adapter.ProviderAdapter
import androidx.fragment.app.Fragment
import app.book.say.ObbeFenItem
import com.mileno.book.common.drarator.detail.provider.BookDetailPostCircleProvider
import com.mileno.book.common.drarator.detail.provider.BookDetailPostRecommendProvider
import com.mileno.book.common.drarator.detail.provider.BookDetailPostShuPingProvider

class BookDetailPostAdapter(fragment: Fragment) : ProviderAdapter() {

    init {
        setProviders(
            BookDetailPostShuPingProvider(fragment),
            BookDetailPostCircleProvider(fragment),
            BookDetailPostRecommendProvider(fragment)
        )
    }

    override fun getItemClass(item: Any?): Class<*>? {
        val data = item as ObbeFenItem?
        return if (data != null && data.isTypeOne) {
            BookDetailPostShuPingProvider::class.java
        } else if (data != null && data.isTypeTwo) {
            BookDetailPostCircleProvider::class.java
        } else if (data != null && data.isTypeThree) {
            BookDetailPostRecommendProvider::class.java
        } else {
            null
        }
    }
}
