/*
 * Holds one post as Gson reads it from JSON (the id may arrive as "says_id" or "id"), with
 * counters and 0/1 flags that the like and favourite methods change in place. Liking also keeps
 * likeList in step: addLike appends an entry built from the current UserCenter user, and
 * cancelLike removes entries with that user's uuid. Parcelable support writes every field in one
 * fixed order, putting a presence int before each nullable value. CREATOR reads them back in that
 * same order, so writeToParcel, createFromParcel and the constructor's parameter order must always
 * change together.
 */
package app.book.say

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.decimal.DecimalValue
import app.measurement.H5Assets
import me.ThemeRegistry
import app.usercenter.UserCenter
import book.topic.model.BookTopicData
import com.google.gson.annotations.SerializedName
import java.math.RoundingMode

/**
 * Status fields such as hadLike, hadFav, isGood and isBest count as set only when equal to 1. Any
 * other value, including null, reads as not set.
 */
data class ObbeFenItem constructor(
    @SerializedName("images")
    val images: List<String?>?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("star")
    private val star: String?,
    @SerializedName("sub_type")
    val subType: Int?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("comment_num")
    var commentNum: Int?,
    @SerializedName("like_num")
    var likeNum: Int?,
    @SerializedName("fav_num")
    var favNum: Int?,
    @SerializedName("read_num")
    var readNum: Int?,
    @SerializedName(value = "says_id", alternate = ["id"])
    val saysId: String?,
    @SerializedName("had_like")
    var hadLike: Int?,
    //1=精华
    @SerializedName("is_good")
    private var isGood: Int?,
    @SerializedName("had_fav")
    var hadFav: Int?,
    @SerializedName("create_time")
    val createTime: String?,
    @SerializedName("is_best")
    private val isBest: Int?,//是否超赞
    @SerializedName("user_info") val userInfo: ObbeFenUserData?,
    @SerializedName("booklist_tag_id")
    private val tagId: Int?,
    @SerializedName("booklist_tag_info") val tagInfo: TagData?,
    @SerializedName("topic_info") val topicInfo: BookTopicData?,
    @SerializedName("book_list")
    val bookList: List<ObbeFenBookData>?,
    @SerializedName("comment_list")
    val commentList: List<BookPostReplyData>?,
    @SerializedName("like_list")
    private var likeList: MutableList<ObbeFenLikeUser>?,
    @SerializedName("is_friend")
    private val is_friend: Int,
    @SerializedName("award_midou")
    val award_midou: Int,
    @SerializedName("award_ticket")
    val award_ticket: Int,
    @SerializedName("had_award")
    val had_award: Int,
    @SerializedName("had_attention")
    var hadAttention: Int
) : Parcelable {
    // The empty item uses "" for title, content, star, saysId and createTime, and 0 for the
    // counters and flags. It uses null for images, userInfo, tagId, tagInfo, topicInfo and all
    // three lists, so resolveTagInfo falls back to searching by a null tagId.
    constructor() : this(null, "", "", "", 0, 0, 0, 0, 0, 0, "", 0, 0, 0, "", 0, null, null, null, null, null, null, null, 0, 0, 0, 0, 0)

    // 没有标签信息时，按标签 id 在本地标签列表中查找
    fun resolveTagInfo(): TagData? {
        val tag = tagInfo
        if (tag != null) return tag
        return ThemeRegistry.pending.find {
            it.id == tagId
        }
    }

    /**
     * 获取五角星的取值
     * fixme(如果为负，需要做归0处理)
     */
    fun getStarScore(): Float {
        // The stored star string goes through DecimalValue's divide2 with 2.0 and HALF_DOWN
        // rounding, so the result is on half the stored scale. valueOrDefault supplies the number,
        // which is then narrowed to Float.
        val start = DecimalValue(star)
        start.divide2(2.0, RoundingMode.HALF_DOWN)
        val result = start.valueOrDefault()
        return result.toFloat()
    }


    // Reads the h5_frame.html asset and replaces every "[body]" occurrence with content, or with
    // nothing when content is null.
    fun buildHtmlPage(context: Context): String {
        val html = H5Assets.readAsset("h5_frame.html")
        return html.replace("[body]", content ?: "")
    }

    /**
     * 添加收藏记录
     */
    fun addFav(): Int {
        // Sets the flag and increments the count, treating a null count as 0, so null becomes 1
        // and 4 becomes 5. It does not check isHadFav, so each call adds one more. The returned
        // value is the new count.
        hadFav = 1
        favNum = (favNum ?: 0) + 1
        return favNum!!
    }

    /**
     * 是否已经收藏
     */
    fun isHadFav(): Boolean {
        return hadFav == 1
    }

    fun isHadLike(): Boolean {
        return hadLike == 1
    }

    /**
     * 添加喜欢记录
     */
    fun addLike(): Int {
        // Null likeNum counts as 0, so the first like on a fresh item returns 1.
        hadLike = 1
        likeNum = (likeNum ?: 0) + 1
        // likeList can be null when the payload had no like_list, so it is created on first use
        // before the current user is appended.
        if (likeList == null) {
            likeList = ArrayList()
        }
        likeList?.add(ObbeFenLikeUser().apply {
            // User fields are copied from the current value of UserCenter.userInfoLiveData. When
            // that value is null, all three fields are null, and cancelLike then matches this
            // entry against a null uuid.
            userInfo = ObbeFenUserData(
                uuid = UserCenter.userInfoLiveData.value?.uuid,
                nickName = UserCenter.userInfoLiveData.value?.nickname,
                avatar = UserCenter.userInfoLiveData.value?.avatar
            )
        })
        return likeNum!!
    }

    // The type checks compare against the literal codes 1 to 4. A null type matches none of them.
    fun isTypeTwo(): Boolean {
        return type == 2
    }

    /**
     * 取消收藏
     */
    fun cancelFav(): Int {
        // Clears the flag and lowers the count, with 0 as the floor: 3 becomes 2, while 0 or null
        // becomes 0. Unlike cancelLike, it runs even when hadFav was not 1.
        hadFav = 0
        val op = (favNum ?: 0) - 1
        favNum = if (op >= 0) op else 0
        return favNum!!
    }

    fun isTypeThree(): Boolean {
        return type == 3
    }

    /**
     * 取消点赞
     */
    fun cancelLike(): Int {
        // When the item is not liked, nothing changes and the current count, or 0 for null, is
        // returned.
        if (!isHadLike()) return likeNum ?: 0
        // Removes every entry whose uuid equals the current user's uuid, not just the one addLike
        // appended. If both uuids are null, entries without a uuid are removed too.
        likeList?.removeAll {
            it.userInfo?.uuid == UserCenter.userInfoLiveData.value?.uuid
        }
        hadLike = 0
        // Decrement with 0 as the floor: 1 becomes 0, and 0 or null stays 0.
        likeNum = if ((likeNum ?: 0) - 1 >= 0) (likeNum ?: 0) - 1 else 0
        return likeNum ?: 0
    }

    fun isTypeOne(): Boolean {
        return type == 1
    }


    // This function reads the private Int property of the same name, which Kotlin allows alongside
    // a function. isBest works the same way.
    fun isGood(): Boolean {
        return isGood == 1
    }

    fun isBest(): Boolean {
        return isBest == 1
    }

    fun isTypeFour(): Boolean {
        return type == 4
    }

    // Returns 0 because no field is a file descriptor.
    override fun describeContents(): Int = 0

    // Each nullable Int is written as a 0 marker, or as 1 followed by the value: type 3 writes 1,
    // 3, while a null type writes only 0. Strings and the string list are written directly and
    // carry their own null handling.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(this.images)
        out.writeString(this.title)
        out.writeString(this.content)
        out.writeString(this.star)
        // Each field is copied into a local so the null check can smart-cast it. For the var
        // counters, the property itself could not be smart-cast.
        val subType = this.subType
        if (subType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(subType)
        }
        val type = this.type
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(type)
        }
        val commentNum = this.commentNum
        if (commentNum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(commentNum)
        }
        val likeNum = this.likeNum
        if (likeNum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(likeNum)
        }
        val favNum = this.favNum
        if (favNum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(favNum)
        }
        val readNum = this.readNum
        if (readNum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(readNum)
        }
        out.writeString(this.saysId)
        val hadLike = this.hadLike
        if (hadLike == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(hadLike)
        }
        val isGood = this.isGood
        if (isGood == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isGood)
        }
        val hadFav = this.hadFav
        if (hadFav == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(hadFav)
        }
        out.writeString(this.createTime)
        val isBest = this.isBest
        if (isBest == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isBest)
        }
        // After a 1 marker, each nested object appends its own fields inline through its
        // writeToParcel. The reader must hand the same parcel to that type's CREATOR at this
        // position.
        val userInfo = this.userInfo
        if (userInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            userInfo.writeToParcel(out, flags)
        }
        val tagId = this.tagId
        if (tagId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(tagId)
        }
        val tagInfo = this.tagInfo
        if (tagInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            tagInfo.writeToParcel(out, flags)
        }
        val topicInfo = this.topicInfo
        if (topicInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            topicInfo.writeToParcel(out, flags)
        }
        // Lists are written as a marker, then the size, then each element in order. Two books
        // produce 1, 2, book one's fields, book two's fields, while a null list produces only 0.
        val bookList = this.bookList
        if (bookList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bookList.size)
            for (book in bookList) {
                book.writeToParcel(out, flags)
            }
        }
        val commentList = this.commentList
        if (commentList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(commentList.size)
            for (comment in commentList) {
                comment.writeToParcel(out, flags)
            }
        }
        val likeList = this.likeList
        if (likeList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(likeList.size)
            for (likeUser in likeList) {
                likeUser.writeToParcel(out, flags)
            }
        }
        // These five fields are non-null Ints and are written without markers. The last five reads
        // in CREATOR take them back in this order.
        out.writeInt(this.is_friend)
        out.writeInt(this.award_midou)
        out.writeInt(this.award_ticket)
        out.writeInt(this.had_award)
        out.writeInt(this.hadAttention)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ObbeFenItem> = object : Parcelable.Creator<ObbeFenItem> {
            // Arguments are evaluated left to right, so each read happens in write order. In each
            // "if (parcel.readInt() == 0) null else parcel.readInt()", the first read consumes the
            // marker and the second consumes the value.
            override fun createFromParcel(parcel: Parcel): ObbeFenItem = ObbeFenItem(
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(), parcel.run {
                    // Each run block first consumes the presence marker. It then passes the same
                    // parcel to the nested CREATOR, which continues reading from the current
                    // position.
                    if (this@run.readInt()==0) null
                    else
                        ObbeFenUserData.CREATOR.createFromParcel(this)
                },
                if (parcel.readInt() == 0) null else parcel.readInt(), parcel.run {
                    if (this@run.readInt()==0) null
                    else
                        TagData.CREATOR.createFromParcel(this)
                }, parcel.run {
                    if (this@run.readInt()==0) null
                    else
                        BookTopicData.CREATOR.createFromParcel(this)
                }, parcel.run {
                    if (this@run.readInt()==0) null
                    else {
                        // The size written before the elements is read first and also sets the
                        // list's initial capacity. Exactly that many elements are then read in the
                        // order they were written.
                        val size = this@run.readInt()
                        ArrayList<ObbeFenBookData>(size).apply {
                            repeat(size) { add(ObbeFenBookData.CREATOR.createFromParcel(this@run)) }
                        }
                    }
                }, parcel.run {
                    if (this@run.readInt()==0) null
                    else {
                        val size = this@run.readInt()
                        ArrayList<BookPostReplyData>(size).apply {
                            repeat(size) { add(BookPostReplyData.CREATOR.createFromParcel(this@run)) }
                        }
                    }
                }, parcel.run {
                    if (this@run.readInt()==0) null
                    else {
                        val size = this@run.readInt()
                        ArrayList<ObbeFenLikeUser>(size).apply {
                            repeat(size) { add(ObbeFenLikeUser.CREATOR.createFromParcel(this@run)) }
                        }
                    }
                },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )

            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // requires.
            override fun newArray(size: Int): Array<ObbeFenItem?> = arrayOfNulls(size)
        }
    }
}
