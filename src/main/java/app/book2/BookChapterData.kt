/*
 * Holds one chapter's book id, title, chapter id, link and start/end values. Gson reads them by
 * their JSON names, Android passes them between components as a Parcelable, and toChapterEntity
 * converts them into the reader's TxtChapter.
 */
package app.book2

import android.os.Parcel
import android.os.Parcelable
import app.reader.TxtChapter
import com.google.gson.annotations.SerializedName
import org.litepal.annotation.Column

/**
 * @Title: "章节的全部数据"
 *
 */
data class BookChapterData(

  @Column(unique = true)
  @SerializedName("bookId")
  var bookId: String = "",
  @SerializedName("title")
  var title: String = "",
  @SerializedName("chapterId")
  var chapterId: String = "",
  @SerializedName("link")
  var link: String = "",
  @SerializedName("start")
  var start: Long = 0L,
  @SerializedName("end")
  var end: Long = 0L
) : Parcelable {

  /**
   * 章节实体转换成阅读 章节实体
   */
  fun toChapterEntity(): TxtChapter {
    // Copies every field across one to one; the only change of name is chapterId, which becomes
    // the reader's cid.
    val txtChapter = TxtChapter().apply {
      bookId = this@BookChapterData.bookId

      title = this@BookChapterData.title
      link = this@BookChapterData.link

      cid = this@BookChapterData.chapterId

      start = this@BookChapterData.start
      end = this@BookChapterData.end
    }
    return txtChapter
  }

  /**
   * Named CREATOR so Android finds it as the static CREATOR field; it must read values in exactly
   * the order writeToParcel writes them, four strings and then two longs.
   */
  companion object CREATOR : Parcelable.Creator<BookChapterData> {
    override fun newArray(size: Int): Array<BookChapterData?> {
      return arrayOfNulls(size)
    }

    override fun createFromParcel(parcel: Parcel): BookChapterData {
      return BookChapterData(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong()
      )
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(bookId)
    parcel.writeString(title)
    parcel.writeString(chapterId)
    parcel.writeString(link)
    parcel.writeLong(start)
    parcel.writeLong(end)
  }
}
