package app.chat.model

import com.google.gson.annotations.SerializedName

///群信息
data class GroupDetailData(
    //群ID
    @SerializedName("id") private val id: String = "",
    //群名称
    @SerializedName("group_name") var group_name: String = "",
    //群头像
    @SerializedName("group_avatar") var group_avatar: String = "",
    //创建者
    @SerializedName("creator_uuid") private val creator_uuid: String = "",
    //群主
    @SerializedName("owner_uuid") private val owner_uuid: String = "",
    //群成员数
    @SerializedName("group_num") val group_num: Int = 0,
    //是否系统群
    @SerializedName("is_official") private val is_official: Int = 0,
    //创建时间
    @SerializedName("create_date") private val create_date: String = "",
    //更新时间
    @SerializedName("update_date") private val update_date: String = "",
    //群主
    @SerializedName("is_owner") val is_owner: Int = 0,
    //群公告
    @SerializedName("group_notice") var group_notice: String = "",
    //是否需要审核进群
    @SerializedName("is_join_audit") var is_join_audit: Int = 0,
    //群组别名
    @SerializedName("group_alias") var group_alias: String = "",
    //当前群成员昵称
    @SerializedName("nickname") var nickname: String = "",
    //群主用户信息
    @SerializedName("owner") private val owner: ChatUser = ChatUser()
) {
    //是否是群主
    fun isOwner() = is_owner == 1
}
