/*
 * Holds one chapter of a book, read from JSON by Gson through the SerializedName keys, and makes
 * it Parcelable so Android can pass it between components. writeToParcel writes the fields in a
 * fixed order, and CREATOR.createFromParcel reads them back in that same order, so the two must
 * always be changed together. The nested book is written inline by its own writeToParcel. The
 * optional ticket is preceded by a 0/1 presence flag. The private selection flag, used through
 * isSelected and setSelected, travels in the parcel as well.
 */
package writer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 书籍的章节数据
 */
data class WriterBookChapterData(
    @SerializedName("id") val id: String? = null,
    @SerializedName("uuid") val uuid: String = "",
    @SerializedName("book_id") var book_id: String = "",
    @SerializedName("ticket_id") var ticket_id: String? = null,
    @SerializedName("chapter_name") var chapter_name: String = "",
    @SerializedName("chapter_intro") var chapter_intro: String = "",
    @SerializedName("chapter_content") var chapter_content: String = "",
    @SerializedName("chapter_words") var chapter_words: Int = 0,
    @SerializedName("chapter_type") val chapter_type: Int = 0,
    @SerializedName("publish_type") val publish_type: Int = 0,
    @SerializedName("publish_date") val publish_date: String = "",
    @SerializedName("audit_status") val audit_status: Int = 0,
    @SerializedName("audit_reason") val audit_reason: String = "",
    @SerializedName("create_date") val create_date: String? = null,
    @SerializedName("update_date") val update_date: String? = null,
    @SerializedName("last_update_time") val last_update_time: String? = null,

    @SerializedName("book") var book: WriterBookData = WriterBookData(),
    @SerializedName("ticket") val ticket: WriterBookVolumeData? = null,
    @SerializedName("is_free") val is_free: Int = 1,
    @SerializedName(value = "_selected_") private var _selected_: Boolean = false
) : Parcelable {

    /**
     * Only the value 1 counts as free; 0 or any other number makes the chapter non-free.
     */
    val isFreeChapter: Boolean
        get() {
           return  is_free == 1
        }

    fun isSelected(): Boolean {
        return _selected_
    }

    fun setSelected(t: Boolean) {
        this._selected_ = t
    }

    /**
     * Fields are read back by position, not by name, so any field added, removed or reordered here
     * must be matched in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(uuid)
        out.writeString(book_id)
        out.writeString(ticket_id)
        out.writeString(chapter_name)
        out.writeString(chapter_intro)
        out.writeString(chapter_content)
        out.writeInt(chapter_words)
        out.writeInt(chapter_type)
        out.writeInt(publish_type)
        out.writeString(publish_date)
        out.writeInt(audit_status)
        out.writeString(audit_reason)
        out.writeString(create_date)
        out.writeString(update_date)
        out.writeString(last_update_time)
        // book is non-null, so it needs no presence flag; createFromParcel reads its fields at
        // this same point through WriterBookData.CREATOR.
        book.writeToParcel(out, flags)
        // The 0/1 marker tells the reader whether ticket data follows; a null ticket takes up only
        // this one int.
        if (ticket == null) {
            out.writeInt(0)
        }else {
            out.writeInt(1)
            ticket.writeToParcel(out, flags)
        }
        out.writeInt(is_free)
        // The boolean is stored as an int; on reading, any non-zero value becomes true.
        out.writeInt(if (_selected_) 1 else 0)
    }

    override fun describeContents(): Int {
     return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WriterBookChapterData> =
            object : Parcelable.Creator<WriterBookChapterData> {
                override fun createFromParcel(source: Parcel): WriterBookChapterData {
                    // Arguments are positional and follow the writeToParcel order. The !! calls
                    // sit only on fields whose properties are non-nullable Strings, so a non-null
                    // string was written there. The nullable id, ticket_id and date fields are
                    // read without !!.
                    return WriterBookChapterData(
                        source.readString(),
                        source.readString()!!,
                        source.readString()!!,
                        source.readString(),
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readInt(),
                        source.readInt(),
                        source.readInt(),
                        source.readString()!!,
                        source.readInt(),
                        source.readString()!!,
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        WriterBookData.CREATOR.createFromParcel(source),
                        if (source.readInt() == 0) null else WriterBookVolumeData.CREATOR.createFromParcel(source),
                        source.readInt(),
                        source.readInt() != 0
                    )
                }

                // Returns an array of the requested size filled with nulls, as the Creator
                // contract for typed arrays expects.
                override fun newArray(size: Int): Array<WriterBookChapterData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
