/*
 * Models one book in the writer's list, with its counters, pricing and audit values, two nested
 * categories and its chapters, as Gson decodes it from JSON, and moves it between Android
 * components as a Parcelable. writeToParcel flattens the scalar fields first, then writes the two
 * WriterBookCategory values inline, then the chapter list. createFromParcel consumes exactly that
 * sequence, so any added or reordered field must change in both places. Many fields are private
 * and are used only by equality, hashing, toString and parcelling. isFinished derives the
 * completion state that the public helpers report.
 */
package writer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Keys missing from
 * the JSON then keep these defaults: empty strings, zero counts, empty category objects and an
 * empty chapter list.
 */
class WriterBookData(@SerializedName("id")
                     var id: String = "",
                     @SerializedName("uuid")
                     private val uuid: String = "",
                     @SerializedName("book_name")
                     var bookName: String = "",
                     @SerializedName("book_cover")
                     var bookCover: String = "",
                     @SerializedName("book_sex")
                     private val bookSex: String = "",
                     @SerializedName("book_intro")
                     val bookIntro: String = "",
                     @SerializedName("finish_type")
                     private val finishType: Int = 0,
                     @SerializedName("today_fav_num")
                     val todayFavNum: Int = 0,
                     @SerializedName("fav_num")
                     val favNum: Int = 0,
                     @SerializedName("today_reward_num")
                     val todayRewardNum: Int = 0,
                     @SerializedName("reward_num")
                     val rewardNum: Int = 0,
                     @SerializedName("today_subscribe_num")
                     val todaySubscribeNum: Int = 0,
                     @SerializedName("subscribe_num")
                     val subscribeNum: Int = 0,
                     @SerializedName("read_num")
                     val readNum: Int = 0,
                     @SerializedName("create_date")
                     private val createDate: String = "",
                     @SerializedName("is_show")
                     private val isShow: Int = 0,
                     @SerializedName("free_type")
                     private val freeType: Int = 0,
                     @SerializedName("vip_free_chapter_num")
                     private val vipFreeChapterNum: Int = 0,
                     @SerializedName("user_free_chapter_num")
                     private val userFreeChapterNum: Int = 0,
                     @SerializedName("vip_midou_num")
                     private val vipMidouNum: Int = 0,
                     @SerializedName("user_midou_num")
                     private val userMidouNum: Int = 0,
                     @SerializedName("auto_audit_status")
                     private val autoAuditStatus: Int = 0,
                     @SerializedName("chapter_count")
                     private val chapterCount: Int = 0,
                     @SerializedName("chapter_words")
                     val chapterWords: String? = "",
                     @SerializedName("last_update_time")
                     val lastUpdateTime: String? = "",
                     @SerializedName("one_category")
                     private val oneCategory: WriterBookCategory = WriterBookCategory(),
                     @SerializedName("two_category")
                     val twoCategory: WriterBookCategory = WriterBookCategory(),
                     @SerializedName("chapter")
                     private val chapter: List<WriterBookChapterData> = emptyList(),
) : Parcelable {
    // True only when finishType is 0. For example, finish_type 0 gives true, and 1 or any other
    // value gives false.
    val isFinished: Boolean
        get() = finishType == 0

    // The forms the writer centre's click dispatchers call: the book's name, and whether it is
    // completed, which is also when it may be deleted without the "more" dialog.
    fun getName(): String = bookName

    // Delegates to isFinished, so a book counts as completed under the same finishType rule.
    fun isCompleted(): Boolean = isFinished

    // Uses the same check as isCompleted, so the two results never differ for one instance.
    fun canDeleteDirectly(): Boolean = isFinished

    // 0 means the parcel holds no file descriptors or other special objects.
    override fun describeContents(): Int {
        return 0
    }

    // Compares every constructor field, private ones included. The two categories compare through
    // WriterBookCategory.equals, and the chapter list compares its elements pairwise in order.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WriterBookData) {
            return false
        }
        val that = other as WriterBookData
        if (id != that.id) {
            return false
        }
        if (uuid != that.uuid) {
            return false
        }
        if (bookName != that.bookName) {
            return false
        }
        if (bookCover != that.bookCover) {
            return false
        }
        if (bookSex != that.bookSex) {
            return false
        }
        if (bookIntro != that.bookIntro) {
            return false
        }
        if (finishType != that.finishType) {
            return false
        }
        if (todayFavNum != that.todayFavNum) {
            return false
        }
        if (favNum != that.favNum) {
            return false
        }
        if (todayRewardNum != that.todayRewardNum) {
            return false
        }
        if (rewardNum != that.rewardNum) {
            return false
        }
        if (todaySubscribeNum != that.todaySubscribeNum) {
            return false
        }
        if (subscribeNum != that.subscribeNum) {
            return false
        }
        if (readNum != that.readNum) {
            return false
        }
        if (createDate != that.createDate) {
            return false
        }
        if (isShow != that.isShow) {
            return false
        }
        if (freeType != that.freeType) {
            return false
        }
        if (vipFreeChapterNum != that.vipFreeChapterNum) {
            return false
        }
        if (userFreeChapterNum != that.userFreeChapterNum) {
            return false
        }
        if (vipMidouNum != that.vipMidouNum) {
            return false
        }
        if (userMidouNum != that.userMidouNum) {
            return false
        }
        if (autoAuditStatus != that.autoAuditStatus) {
            return false
        }
        if (chapterCount != that.chapterCount) {
            return false
        }
        if (chapterWords != that.chapterWords) {
            return false
        }
        if (lastUpdateTime != that.lastUpdateTime) {
            return false
        }
        if (oneCategory != that.oneCategory) {
            return false
        }
        if (twoCategory != that.twoCategory) {
            return false
        }
        return if (chapter != that.chapter) {
            false
        } else true
    }

    // Mixes the same fields as equals, in the same order, with the multiplier 31, so equal
    // instances hash alike. id, bookName and bookCover are var, so changing them after the object
    // is stored in a hash-based collection changes its hash.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + uuid.hashCode()
        result = 31 * result + bookName.hashCode()
        result = 31 * result + bookCover.hashCode()
        result = 31 * result + bookSex.hashCode()
        result = 31 * result + bookIntro.hashCode()
        result = 31 * result + finishType
        result = 31 * result + todayFavNum
        result = 31 * result + favNum
        result = 31 * result + todayRewardNum
        result = 31 * result + rewardNum
        result = 31 * result + todaySubscribeNum
        result = 31 * result + subscribeNum
        result = 31 * result + readNum
        result = 31 * result + createDate.hashCode()
        result = 31 * result + isShow
        result = 31 * result + freeType
        result = 31 * result + vipFreeChapterNum
        result = 31 * result + userFreeChapterNum
        result = 31 * result + vipMidouNum
        result = 31 * result + userMidouNum
        result = 31 * result + autoAuditStatus
        result = 31 * result + chapterCount
        // chapterWords and lastUpdateTime are the only nullable fields, so a null contributes 0
        // here, and createFromParcel reads them without a non-null assertion.
        result = 31 * result + (chapterWords?.hashCode() ?: 0)
        result = 31 * result + (lastUpdateTime?.hashCode() ?: 0)
        result = 31 * result + oneCategory.hashCode()
        result = 31 * result + twoCategory.hashCode()
        result = 31 * result + chapter.hashCode()
        return result
    }

    override fun toString(): String {
        return "WriterBookData(id=" + id + ", uuid=" + uuid + ", book_name=" + bookName + ", book_cover=" + bookCover + ", book_sex=" + bookSex + ", book_intro=" + bookIntro + ", finish_type=" + finishType + ", today_fav_num=" + todayFavNum + ", fav_num=" + favNum + ", today_reward_num=" + todayRewardNum + ", reward_num=" + rewardNum + ", today_subscribe_num=" + todaySubscribeNum + ", subscribe_num=" + subscribeNum + ", read_num=" + readNum + ", create_date=" + createDate + ", is_show=" + isShow + ", free_type=" + freeType + ", vip_free_chapter_num=" + vipFreeChapterNum + ", user_free_chapter_num=" + userFreeChapterNum + ", vip_midou_num=" + vipMidouNum + ", user_midou_num=" + userMidouNum + ", auto_audit_status=" + autoAuditStatus + ", chapter_count=" + chapterCount + ", chapter_words=" + chapterWords + ", last_update_time=" + lastUpdateTime + ", one_category=" + oneCategory + ", two_category=" + twoCategory + ", chapter=" + chapter + ')'
    }

    // The flags argument is passed unchanged to the nested categories and chapters, so they write
    // with the same flags.
    override fun writeToParcel(out: Parcel, arg: Int) {
        out.writeString(id)
        out.writeString(uuid)
        out.writeString(bookName)
        out.writeString(bookCover)
        out.writeString(bookSex)
        out.writeString(bookIntro)
        out.writeInt(finishType)
        out.writeInt(todayFavNum)
        out.writeInt(favNum)
        out.writeInt(todayRewardNum)
        out.writeInt(rewardNum)
        out.writeInt(todaySubscribeNum)
        out.writeInt(subscribeNum)
        out.writeInt(readNum)
        out.writeString(createDate)
        out.writeInt(isShow)
        out.writeInt(freeType)
        out.writeInt(vipFreeChapterNum)
        out.writeInt(userFreeChapterNum)
        out.writeInt(vipMidouNum)
        out.writeInt(userMidouNum)
        out.writeInt(autoAuditStatus)
        out.writeInt(chapterCount)
        out.writeString(chapterWords)
        out.writeString(lastUpdateTime)
        // The categories are written inline through their own writeToParcel with no type marker.
        // The reader must therefore call WriterBookCategory.CREATOR directly at the same point.
        oneCategory.writeToParcel(out, arg)
        twoCategory.writeToParcel(out, arg)
        // Chapters are written as their count followed by each entry
        out.writeInt(chapter.size)
        for (item in chapter) {
            item.writeToParcel(out, arg)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WriterBookData> = object : Parcelable.Creator<WriterBookData> {
            // Reads the values in exactly the order writeToParcel wrote them; any mismatch shifts
            // every later read onto the wrong field.
            override fun createFromParcel(parcel: Parcel): WriterBookData {
                // The non-null assertions hold because these strings come from non-null fields. A
                // parcel with a null in one of these slots would throw NullPointerException here.
                val id = parcel.readString()!!
                val uuid = parcel.readString()!!
                val bookName = parcel.readString()!!
                val bookCover = parcel.readString()!!
                val bookSex = parcel.readString()!!
                val bookIntro = parcel.readString()!!
                val finishType = parcel.readInt()
                val todayFavNum = parcel.readInt()
                val favNum = parcel.readInt()
                val todayRewardNum = parcel.readInt()
                val rewardNum = parcel.readInt()
                val todaySubscribeNum = parcel.readInt()
                val subscribeNum = parcel.readInt()
                val readNum = parcel.readInt()
                val createDate = parcel.readString()!!
                val isShow = parcel.readInt()
                val freeType = parcel.readInt()
                val vipFreeChapterNum = parcel.readInt()
                val userFreeChapterNum = parcel.readInt()
                val vipMidouNum = parcel.readInt()
                val userMidouNum = parcel.readInt()
                val autoAuditStatus = parcel.readInt()
                val chapterCount = parcel.readInt()
                val chapterWords = parcel.readString()
                val lastUpdateTime = parcel.readString()
                val oneCategory = WriterBookCategory.CREATOR.createFromParcel(parcel)
                val twoCategory = WriterBookCategory.CREATOR.createFromParcel(parcel)
                // The count written before the entries sizes the list. A count of 3 reads three
                // chapters; a count of 0 skips the loop and gives the book an empty list.
                val chapterSize = parcel.readInt()
                val chapter = ArrayList<WriterBookChapterData>(chapterSize)
                for (index in 0 until chapterSize) {
                    chapter.add(WriterBookChapterData.CREATOR.createFromParcel(parcel))
                }
                // The arguments follow the constructor's parameter order, so the private fields
                // are restored through the constructor as well.
                return WriterBookData(id, uuid, bookName, bookCover, bookSex, bookIntro, finishType, todayFavNum, favNum, todayRewardNum, rewardNum, todaySubscribeNum, subscribeNum, readNum, createDate, isShow, freeType, vipFreeChapterNum, userFreeChapterNum, vipMidouNum, userMidouNum, autoAuditStatus, chapterCount, chapterWords, lastUpdateTime, oneCategory, twoCategory, chapter
                )
            }

            // Returns an array of the requested length filled with nulls, as Parcelable.Creator
            // requires.
            override fun newArray(size: Int): Array<WriterBookData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
