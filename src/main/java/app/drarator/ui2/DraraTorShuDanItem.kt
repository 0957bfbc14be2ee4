package app.drarator.ui2

import android.os.Parcel
import android.os.Parcelable
import app.drarator.tab.DraraTorTabRecommentArticleInfoData
import book.detail2.BookDetailData
import com.google.gson.annotations.SerializedName

/**
 * One book list of the book city: its title, subtitle and content (the books and the list's text).
 */
data class DraraTorShuDanItem(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("sub_title")
    val subTitle: String? = "",
    @SerializedName("content")
    val content: Content? = null
) : Parcelable {
    /** Title, subtitle and books in the form the mall tab's book-list rows read them. */
    fun title() = title
    fun subtitle() = subTitle
    fun getBookGroup() = content


    data class Content(
        @SerializedName("list")
        val list: MutableList<BookDetailData>? = null,
        @SerializedName("info")
        val info: DraraTorTabRecommentArticleInfoData? = null
    ) {
        val books: MutableList<BookDetailData>? get() = list
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(subTitle)
        // A null content writes 0; otherwise 1, the books as a typed list, then the text.
        dest.writeInt(if (content == null) 0 else 1)
        content?.apply {
            dest.writeTypedList(list)
            dest.writeString(info?.articleContent)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DraraTorShuDanItem> {
            override fun createFromParcel(source: Parcel): DraraTorShuDanItem = DraraTorShuDanItem(
                source.readString(), source.readString(), source.readString(),
                if (source.readInt() != 0) {
                    Content(source.createTypedArrayList(BookDetailData.CREATOR),
                        DraraTorTabRecommentArticleInfoData(source.readString()))
                } else {
                    null
                }
            )

            override fun newArray(size: Int): Array<DraraTorShuDanItem?> = arrayOfNulls(size)
        }
    }
}
