/*
 * A chat message record that is stored as a LitePal row, filled from JSON through Gson field
 * names, and passed between Android components as a Parcelable. Private nullable fields hold the
 * raw values, and public getters turn nulls into the same defaults that the column annotations
 * declare. For message types 3, 4 and 5, the JSON in content is parsed on first use into a
 * CustomContent subtype and cached, and getSummary builds a one-line preview from it. Equality and
 * hashing depend only on the LitePal row id.
 */
package com.mileno.book.common.chat.im.bean

import android.os.Parcel
import android.os.Parcelable
import message.CustomContent
import app.chat.content.ChatBookListContent as FriendTipsContent
import app.chat.content.ChatMidouContent as LocationContent
import app.chat.content.ChatBookContent as MemberTipsContent
import app.net.JsonUtils
import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport
import com.google.gson.annotations.SerializedName
import app.usercenter.UserCenter

data class MessageBean(
    @SerializedName("msg_id")
    @Column(defaultValue = "0", nullable = false, index = true)
    private var msg_id: Long? = null,

    @SerializedName("chat_id")
    @Column(nullable = false, index = true)
    private val chat_id: String? = null,

    @SerializedName("chat_type")
    @Column(defaultValue = "1", nullable = false, index = true)
    private val chat_type: String? = null,

    @SerializedName("msg_type")
    @Column(defaultValue = "1", nullable = false)
    private val msg_type: String? = null,

    @SerializedName("from_uuid")
    @Column(nullable = false)
    private val from_uuid: String? = null,

    @SerializedName("from_nickname")
    @Column(nullable = true)
    private val from_nickname: String? = null,

    @SerializedName("from_avatar")
    @Column(nullable = true)
    private val from_avatar: String? = null,

    @SerializedName("content")
    @Column(nullable = true)
    private var content: String? = null,

    @SerializedName("from_msg_id")
    @Column(nullable = true)
    private var from_msg_id: Long? = null,

    @SerializedName("is_read")
    @Column(defaultValue = "0", nullable = false, index = true)
    private var is_read: Int? = null,

    @SerializedName("status")
    @Column(defaultValue = "1")
    private var status: String? = null,

    @SerializedName("time")
    @Column(defaultValue = "0", nullable = false, index = true)
    private val time: Long? = null,

    @SerializedName("isShowTime")
    @Column(ignore = true)
    private var isShowTime: Boolean? = null,

    @SerializedName("customContent")
    @Column(ignore = true)
    private var customContent: CustomContent? = null,

) : LitePalSupport(), Parcelable {

    // Parses first if needed, then returns the cached content only when its runtime class is clazz
    // or a subclass of it. A request for a different type gets null, not a ClassCastException.
    // Passing CustomContent itself accepts any parsed content.
    fun <T : CustomContent> getCustomContent(
        clazz: Class<T>
    ): T? {
        parseCustomContent()
        if (customContent != null && clazz.isAssignableFrom(customContent!!::class.java)) {
            return customContent as T
        }
        return null
    }

    inline fun <reified T : CustomContent> getCustomContent(): T? {
        return getCustomContent(T::class.java)
    }

    // Parses at most once per instance while a result is cached. If parsing yields null, or the
    // type is not 3, 4 or 5, the field stays null and later calls parse again or fall through
    // again.
    fun parseCustomContent() {
        if (customContent != null) return
        when (msg_type) {
            "3" -> {
                customContent = JsonUtils.fromJson(
                    content,
                    LocationContent::class.java
                )
            }

            "4" -> {
                customContent = JsonUtils.fromJson(
                    content,
                    MemberTipsContent::class.java
                )
            }

            "5" -> {
                customContent = JsonUtils.fromJson(
                    content,
                    FriendTipsContent::class.java
                )
            }

            else -> return
        }
    }

    // The server message id, kept separate from objId, which is the local row id.
    var msgId: Long
        get() = msg_id ?: 0L
        set(value) {
            msg_id = value
        }

    val chatId: String
        get() = chat_id ?: ""

    // The defaults "1" here and in msgType and getStatus match the columns' defaultValue, so unset
    // fields read the same as stored ones.
    val chatType: String
        get() = chat_type ?: "1"

    val msgType: String
        get() = msg_type ?: "1"

    val fromUuid: String
        get() = from_uuid  ?: ""

    val fromNickname: String
        get() = from_nickname  ?: ""

    val fromAvatar: String
        get() = from_avatar  ?: ""

    val fromMsgId: Long?
        get() = from_msg_id

    val objId: Long
        get() = baseObjId

    fun getContent(): String {
        return content ?: ""
    }

    fun getStatus(): String {
        return status ?: "1"
    }

    fun getTime(): Long {
        return time ?: 0L
    }

    fun isShowTime(): Boolean {
        return isShowTime ?: false
    }

    override fun toString(): String {
        return "MessageBean(msg_id=$msg_id, chat_id=$chat_id, chat_type=$chat_type, msg_type=$msg_type, from_uuid=$from_uuid, from_nickname=$from_nickname, from_avatar=$from_avatar, content=$content, from_msg_id=$from_msg_id, is_read=$is_read, status=$status, time=$time, isShowTime=$isShowTime, customContent=$customContent)"
    }


    // Two beans with the same baseObjId are equal even if every message field differs.
    override fun equals(other: Any?): Boolean {
        return other is MessageBean && other.baseObjId == baseObjId
    }

    override fun hashCode(): Int {
        // Folds the 64-bit row id into 32 bits with the same mixing formula as
        // java.lang.Long.hashCode, which keeps it in line with equals.
        return (baseObjId xor (baseObjId ushr 32)).toInt()
    }

    // Checks the raw chat_type and msg_type, not their defaulted getters, so a null msg_type goes
    // to the else branch. For example, chat_type "2", nickname "Ann", msg_type "1" and content
    // "hi" give "Ann: hi".
    fun getSummary(): String {

        val prefix = if (chat_type == "2") {
            "$fromNickname: "
        } else {
            ""
        }

        return when (msg_type) {
            "1" -> prefix + getContent()
            "2" -> prefix + "[图片]"
            "6",
            "8" -> getContent()

            else -> {
                // A custom summary is returned without the group prefix, and an empty or missing
                // one falls back to the fixed text.
                val content = getCustomContent<CustomContent>(CustomContent::class.java)
                if (!content?.summary.isNullOrEmpty()) {
                    getCustomContent<CustomContent>(CustomContent::class.java)!!.summary
                } else {
                    "收到一条消息"
                }
            }
        }
    }

    fun setContent(newContent: String) { content = newContent }
    fun setStatus(newStatus: String) { status = newStatus }
    // Stores 1 or 0, the only value isRead treats as read being 1.
    fun setRead(read: Boolean) { is_read = read.toInt() }
    fun setShowTime(show: Boolean) { isShowTime = show }

    /** The time flag as the chat screen sets it. */
    var showTime: Boolean
        // The JvmName annotations keep these accessors from clashing on the JVM with the
        // setShowTime(Boolean) and isShowTime() functions above.
        @JvmName("showTimeFlag") get() = isShowTime()
        @JvmName("markShowTime") set(value) = setShowTime(value)

    // Compares the sender with whatever UserCenter.getUserName("") returns.
    val isFromMe: Boolean
        get() = from_uuid == UserCenter.getUserName("")

    val isRead: Boolean
        get() = is_read != null && is_read == 1


    override fun describeContents() = 0

    // Each nullable number is written as a 0/1 presence flag, followed by the value only when the
    // flag is 1. createFromParcel must read the fields in exactly this order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // msg_id
        if (msg_id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(msg_id!!)
        }

        // chat_id
        parcel.writeString(chat_id)

        // chat_type
        parcel.writeString(chat_type)

        // msg_type
        parcel.writeString(msg_type)

        // from_uuid
        parcel.writeString(from_uuid)

        // from_nickname
        parcel.writeString(from_nickname)

        // from_avatar
        parcel.writeString(from_avatar)

        // content
        parcel.writeString(content)

        // from_msg_id
        if (from_msg_id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(from_msg_id!!)
        }

        // is_read
        if (is_read == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(is_read!!)
        }

        // status
        parcel.writeString(status)

        // time
        if (time == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(time!!)
        }

        // isShowTime
        if (isShowTime == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isShowTime!!) 1 else 0)
        }

        // customContent
        parcel.writeParcelable(customContent, flags)
    }

    private fun Boolean.toInt() = if (this) 1 else 0

    companion object CREATOR : Parcelable.Creator<MessageBean> {
        /**
         * Kotlin evaluates these named arguments in the order written, so the reads happen in the
         * same order as the writes. Each flag read decides whether the next value is read.
         */
        override fun createFromParcel(parcel: Parcel) = MessageBean(
            msg_id = if (parcel.readInt() == 0) null else parcel.readLong(),
            chat_id = parcel.readString(),
            chat_type = parcel.readString(),
            msg_type = parcel.readString(),
            from_uuid = parcel.readString(),
            from_nickname = parcel.readString(),
            from_avatar = parcel.readString(),
            content = parcel.readString(),
            from_msg_id = if (parcel.readInt() == 0) null else parcel.readLong(),
            is_read = if (parcel.readInt() == 0) null else parcel.readInt(),
            status = parcel.readString(),
            time = if (parcel.readInt() == 0) null else parcel.readLong(),
            isShowTime = if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
            customContent = parcel.readParcelable<CustomContent>(MessageBean::class.java.classLoader),
        )

        /**
         * Creates a typed array of empty slots that Android fills when it unparcels arrays of this
         * bean.
         */
        override fun newArray(size: Int) = arrayOfNulls<MessageBean?>(size)
    }
}
