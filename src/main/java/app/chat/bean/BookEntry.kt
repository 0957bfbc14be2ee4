package app.chat.bean

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import message.CustomContent

/**
 * A book list shared in a chat: its title, description and first books; id opens its recommend page.
 */
@Parcelize
data class BookEntry(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("books")
    val books: List<BookItem> = emptyList(),
) : CustomContent()
