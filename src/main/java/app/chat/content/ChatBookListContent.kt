/*
 * A shared book list in chat: id, title, text and a list of ChatBookContent books. The parcel
 * holds the three strings, then the book count, then each book written by ChatBookContent itself.
 * The creator reads them back in that order through ChatBookContent.CREATOR. The summary uses the
 * title the way a single book uses its name.
 */
package app.chat.content

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import message.CustomContent

data class ChatBookListContent(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("book_list")
    val book_list: MutableList<ChatBookContent>
) : CustomContent(), ChatMessageContent {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatBookListContent> = ChatBookListContentCreator()
    }

    override val summary: String
        get() = "我把#$title#分享给你"

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(content)
        // The list is non-null, so no presence flag is written. The count alone tells the reader
        // how many books follow, and a count of 0 reads none.
        out.writeInt(book_list.size)
        for (book in book_list) {
            book.writeToParcel(out, flags)
        }
    }

    class ChatBookListContentCreator : Parcelable.Creator<ChatBookListContent> {
        override fun createFromParcel(parcel: Parcel): ChatBookListContent {
            val id = parcel.readString()!!
            val title = parcel.readString()!!
            val content = parcel.readString()!!
            // The reader trusts this count, so it must equal the number of book bodies written
            // after it, or later fields would be misread.
            val size = parcel.readInt()
            val bookList = ArrayList<ChatBookContent>(size)
            repeat(size) {
                bookList.add(ChatBookContent.CREATOR.createFromParcel(parcel))
            }
            return ChatBookListContent(id, title, content, bookList)
        }

        override fun newArray(size: Int): Array<ChatBookListContent?> = arrayOfNulls(size)
    }
}
