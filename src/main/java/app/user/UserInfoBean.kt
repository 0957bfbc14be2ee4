package app.user

import android.os.Parcel
import android.os.Parcelable
import userlevel2.UserLevelData
import com.google.gson.annotations.SerializedName

/**
 * 用户信息实体类
 *
 * 这个类用来存储用户的各种信息，比如昵称、手机号、阅读时间等
 */
data class UserInfoBean(
    
    /** 用户唯一标识符 */
    @SerializedName("uuid")
    var uuid: String?,
    
    /** 用户手机号 */
    @SerializedName("phone")
    var phone: String?,
    
    /** 用户邮箱地址 */
    @SerializedName("email")
    var email: String?,
    
    /** 用户阅读时间 */
    @SerializedName("read_time")
    var readTime: Long,
    
    /** 用户昵称 */
    @SerializedName("nickname")
    var nickname: String?,
    
    /** 用户头像地址 */
    @SerializedName("avatar")
    var avatar: String?,
    
    /** 用户个人简介 */
    @SerializedName("intro")
    var intro: String?,
    
    /** 用户性别，"1"表示男性 */
    @SerializedName("sex")
    var sex: String?,
    
    /** 用户生日 */
    @SerializedName("birth")
    var birth: String?,
    
    /** 用户关注的人数 */
    @SerializedName("follow_num")
    var followNum: String?,
    
    /** 用户被关注的人数 */
    @SerializedName("followed_num")
    var followedNum: String?,
    
    /** 用户动态被点赞的次数 */
    @SerializedName("zone_like_num")
    var zoneLikeNum: String?,
    
    /** VIP会员到期时间 */
    @SerializedName("vip_end_date")
    var vipEndDate: String?,
    
    /** 用户总票数 */
    @SerializedName(value = "total_ticket", alternate = ["ticket"])
    var totalTicket: String?,
    
    /** 用户已使用的票数 */
    @SerializedName("total_use_ticket")
    var totalUseTicket: String?,
    
    /** 用户已读完的书籍数量 */
    @SerializedName("read_done_book_count")
    var readDoneBookCount: String?,
    
    /** 邀请链接 */
    @SerializedName("invite_url")
    var inviteUrl: String?,
    
    /** 用户等级详情 */
    @SerializedName("level_detail")
    var levelDetail: UserLevelData?,
    
    /** 书籍推送开关，"1"表示开启 */
    @SerializedName("book_notice_switch")
    var bookNoticeSwitch: String?,
    
    /** 说说推送开关，"1"表示开启 */
    @SerializedName("says_notice_switch")
    var saysNoticeSwitch: String?,
    
    /** 用户粉丝数量 */
    @SerializedName("fans_num")
    var fansNum: String?,
    
    /** 用户总米豆数 */
    @SerializedName("total_midou")
    var totalMidou: String?,
    
    /** 用户好友数量 */
    @SerializedName("friend_num")
    var friendNum: String?,
    
    /** Google账号ID */
    @SerializedName("openid_google")
    val openidGoogle: String?,

    /** 邮箱是否已用验证码验证 */
    @SerializedName("mail_verified")
    val isMailVerified: Boolean = false
) : Parcelable {

    /**
     * 空构造函数
     *
     * 创建一个所有字段都是默认值的用户信息对象
     */
    constructor() : this(
        "", "", "", 0, "", "", "", "", "", "", 
        "", "", "", "", "", "", "", null, 
        "", "", "", "", "", ""
    )

    /**
     * 从Parcel创建用户信息对象的构造函数
     *
     * @param source 包含用户信息数据的Parcel对象
     */
    constructor(source: Parcel) : this(
        source.readString(),  // 读取uuid字符串
        source.readString(),  // 读取phone字符串
        source.readString(),  // 读取email字符串
        source.readLong(),    // 读取readTime长整型数据
        source.readString(),  // 读取nickname字符串
        source.readString(),  // 读取avatar字符串
        source.readString(),  // 读取intro字符串
        source.readString(),  // 读取sex字符串
        source.readString(),  // 读取birth字符串
        source.readString(),  // 读取followNum字符串
        source.readString(),  // 读取followedNum字符串
        source.readString(),  // 读取zoneLikeNum字符串
        source.readString(),  // 读取vipEndDate字符串
        source.readString(),  // 读取totalTicket字符串
        source.readString(),  // 读取totalUseTicket字符串
        source.readString(),  // 读取readDoneBookCount字符串
        source.readString(),  // 读取inviteUrl字符串
        // 根据标志位判断是否有LevelDetail对象
        if (source.readInt() == 0) null else UserLevelData.CREATOR.createFromParcel(source),
        source.readString(),  // 读取bookNoticeSwitch字符串
        source.readString(),  // 读取saysNoticeSwitch字符串
        source.readString(),  // 读取fansNum字符串
        source.readString(),  // 读取totalMidou字符串
        source.readString(),  // 读取friendNum字符串
        source.readString(),  // 读取openidGoogle字符串
        source.readInt() == 1
    )

    /**
     * 获取总票数的数字形式
     *
     * @return 用户总票数，为空或转换失败则返回0
     */
    fun getTotalTicketNumber(): Long {
        // toLongOrNull gives null for blank, non-numeric or out-of-range text, so "42" gives 42
        // while "", "12a" and a null totalTicket all give 0. The value may come from either the
        // "total_ticket" or the "ticket" key.
        return totalTicket?.let { ticket -> 
            ticket.toLongOrNull() 
        } ?: 0
    }

    /**
     * 获取总米豆的整数形式
     *
     * @return 用户总米豆数，为空则返回0
     */
    /** The same count, in the form the VIP pay dialog reads the balance by. */
    val totalMidouInt: Int get() = getTotalMidouValue()

    fun getTotalMidouValue(): Int {
        // A null totalMidou gives 0 without calling the helper; any other string gets 0 as the
        // helper's default.
        return totalMidou?.let { midou -> 
            midou.toIntOrNull() ?: 0 
        } ?: 0
    }

    /**
     * 判断用户是否为男性
     *
     * @return 性别为"1"时返回true，否则返回false
     */
    fun isMale(): Boolean = sex == "1"

    /** 头像地址（意见反馈列表读它） */
    fun avatarUrl(): String? = avatar

    /**
     * 判断是否开启了书籍推送通知
     *
     * @return 如果开启了书籍推送返回true，否则返回false
     */
    fun isBookNoticeOn(): Boolean = bookNoticeSwitch == "1"

    /**
     * 判断是否开启了说说推送通知
     *
     * @return 如果开启了说说推送返回true，否则返回false
     */
    fun isSaysNoticeOn(): Boolean = saysNoticeSwitch == "1"

    /**
     * 判断用户是否为活跃用户
     *
     * @return 始终返回true
     */
    fun isActive(): Boolean = true

    /**
     * Whether the VIP membership runs past now: vipEndDate ("yyyy-MM-dd HH:mm:ss") is later than
     * the current time; an empty or unreadable date is no membership.
     */
    val isVipActive: Boolean
        get() = runCatching {
            java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).parse(vipEndDate!!)!!.time >
                System.currentTimeMillis()
        }.getOrDefault(false)

    // 输出时使用接口字段名
    override fun toString(): String =
        "UserInfoBean(uuid=$uuid, phone=$phone, email=$email, read_time=$readTime, nickname=$nickname, " +
            "avatar=$avatar, intro=$intro, sex=$sex, birth=$birth, follow_num=$followNum, " +
            "followed_num=$followedNum, zone_like_num=$zoneLikeNum, vip_end_date=$vipEndDate, " +
            "total_ticket=$totalTicket, total_use_ticket=$totalUseTicket, " +
            "read_done_book_count=$readDoneBookCount, invite_url=$inviteUrl, level_detail=$levelDetail, " +
            "book_notice_switch=$bookNoticeSwitch, says_notice_switch=$saysNoticeSwitch, fans_num=$fansNum, " +
            "total_midou=$totalMidou, friend_num=$friendNum, openid_google=$openidGoogle)"

    /**
     * 写入对象到Parcel
     *
     * 将用户信息的所有字段写入Parcel，以便在组件之间传递
     *
     * @param dest 目标Parcel对象
     * @param flags 标志位
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The write order here must match the Parcel constructor's read order field for field,
        // because a Parcel stores no names; moving, adding or dropping one write shifts every
        // later read.
        writeString(uuid)                                   // 写入uuid字符串
        writeString(phone)                                  // 写入手机号字符串
        writeString(email)                                  // 写入邮箱字符串
        // readTime is the only primitive field and must stay paired with readLong at the same
        // position; writing it as another type breaks every later read.
        writeLong(readTime)                                 // 写入阅读时间
        writeString(nickname)                               // 写入昵称字符串
        writeString(avatar)                                 // 写入头像字符串
        writeString(intro)                                  // 写入个人简介字符串
        writeString(sex)                                    // 写入性别字符串
        writeString(birth)                                  // 写入生日字符串
        writeString(followNum)                              // 写入关注数字符串
        writeString(followedNum)                            // 写入被关注数字符串
        writeString(zoneLikeNum)                            // 写入点赞数字符串
        writeString(vipEndDate)                             // 写入VIP到期时间字符串
        writeString(totalTicket)                            // 写入总票数字符串
        writeString(totalUseTicket)                         // 写入已用票数字符串
        writeString(readDoneBookCount)                      // 写入读完书籍数字符串
        writeString(inviteUrl)                              // 写入邀请链接字符串
        
        // 处理LevelDetail对象
        levelDetail?.let { 
            // This flag must come before the LevelDetail bytes: the reader takes 0 as null and any
            // other value as "a LevelDetail follows", so skipping it misaligns all later fields.
            writeInt(1)  // 写入1表示有LevelDetail对象
            // LevelDetail must write exactly what LevelDetail.CREATOR reads back, or
            // bookNoticeSwitch and every field after it are read from the wrong position.
            it.writeToParcel(dest, flags)  // 写入LevelDetail对象数据
        } ?: writeInt(0)  // 写入0表示没有LevelDetail对象
        
        // From here the order again mirrors the constructor, after the LevelDetail block.
        writeString(bookNoticeSwitch)                        // 写入书籍推送开关字符串
        writeString(saysNoticeSwitch)                        // 写入说说推送开关字符串
        writeString(fansNum)                                 // 写入粉丝数字符串
        writeString(totalMidou)                              // 写入总米豆字符串
        writeString(friendNum)                               // 写入好友数字符串
        // openidGoogle is a val, but it is still written last and read last, so new fields must be
        // added after it in both places.
        writeString(openidGoogle)                            // 写入Google ID字符串
        writeInt(if (isMailVerified) 1 else 0)
    }

    /**
     * 描述内容的方法
     *
     * @return Parcelable实现方法，当前实现返回0
     */
    override fun describeContents(): Int = 0

    /**
     * 伴生对象，持有CREATOR
     *
     * 用于从Parcel中创建UserInfoBean实例
     */
    companion object {
        /** 实现Parcelable.Creator，用于创建用户信息对象 */
        @JvmField
        val CREATOR = UserInfoCreator()
    }

    /** 用户信息创建器 */
    class UserInfoCreator : Parcelable.Creator<UserInfoBean> {
        /**
         * 创建UserInfoBean实例
         *
         * @param source 包含用户信息数据的Parcel对象
         * @return 创建的UserInfoBean对象
         */
        override fun createFromParcel(source: Parcel) = UserInfoBean(source)

        /**
         * 创建数组的方法
         *
         * @param size 数组大小
         * @return 创建的UserInfoBean数组
         */
        override fun newArray(size: Int) = arrayOfNulls<UserInfoBean>(size)
    }
}
