package app.chat.model

import com.google.gson.annotations.SerializedName

/**
 * <pre>
 * desc   : 创建群组-返回
 */
data class CreateGroupResult(@SerializedName("group_id") private val group_id: Long = 0) {
    /** The new group's id, under which its chat is kept. */
    val groupId: String get() = group_id.toString()
}
