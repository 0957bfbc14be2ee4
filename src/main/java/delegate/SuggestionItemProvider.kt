/*
 * Sorts suggestion list items into four row kinds by two questions: is the item the user's own
 * rather than a reply, and does it have a non-empty image URL. The four row providers are
 * registered once, in init.
 */
package delegate

import adapter.GroupItemProvider
import app.feedback.model.FeedbackData.ItemData as SuggestionItem
import com.mileno.book.common.usercenter.feedback.provider.SuggestionResponseImgItemProvider
import com.mileno.book.common.usercenter.feedback.provider.SuggestionResponseItemProvider
import com.mileno.book.common.usercenter.feedback.provider.SuggestionSendImgItemProvider
import com.mileno.book.common.usercenter.feedback.provider.SuggestionSendItemProvider

/** The suggestion list's rows: the user's own items and the replies, each with its image when it has one. */
class SuggestionItemProvider : GroupItemProvider<Any>() {
    init {
        addChildren(SuggestionSendItemProvider(), SuggestionSendImgItemProvider(), SuggestionResponseItemProvider(), SuggestionResponseImgItemProvider())
    }

    /**
     * Items must be SuggestionItem; any other type throws a ClassCastException. For example, a
     * user's own item with an image gets the send-image row.
     */
    override fun getItemClass(item: Any): Class<*> = (item as SuggestionItem).let {
        val image = it.imageUrl().isNotEmpty()
        when {
            it.isNotReply() -> if (image) SuggestionSendImgItemProvider::class.java else SuggestionSendItemProvider::class.java
            else -> if (image) SuggestionResponseImgItemProvider::class.java else SuggestionResponseItemProvider::class.java
        }
    }
}
