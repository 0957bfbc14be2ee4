/*
 * One shared book in a chat message: id, name and cover, read from JSON and sent through a Parcel
 * in that order. It is a CustomContent and one of the ChatMessageContent kinds, so it supplies a
 * summary string.
 */
package app.chat.content

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import message.CustomContent

data class ChatBookContent(
    @SerializedName("book_id")
    val book_id: String,
    @SerializedName("book_name")
    val book_name: String,
    @SerializedName("book_cover")
    val book_cover: String
) : CustomContent(), ChatMessageContent {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatBookContent> = ChatBookContentCreator()
    }

    /**
     * The summary places the book name between # marks, so a name X gives "我把#X#分享给你".
     */
    override val summary: String
        get() = "我把#$book_name#分享给你"

    /** book_id under the name the book card's click reads it by. */
    val bookId: String get() = book_id

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(book_id)
        out.writeString(book_name)
        out.writeString(book_cover)
    }

    class ChatBookContentCreator : Parcelable.Creator<ChatBookContent> {
        /**
         * Each read uses !!, so a parcel holding a null string for any field throws instead of
         * building the object.
         */
        override fun createFromParcel(parcel: Parcel): ChatBookContent {
            return ChatBookContent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ChatBookContent?> = arrayOfNulls(size)
    }
}
