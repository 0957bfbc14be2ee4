package app.chat.bean

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import message.CustomContent

/**
 * A book shared in a chat as a card, or one book of a shared book list.
 */
@Parcelize
data class BookItem(
    @SerializedName("book_name")
    val bookName: String = "",
    @SerializedName("cover_url")
    val coverUrl: String = "",
) : CustomContent()
