package task

import com.google.gson.annotations.SerializedName

/**
 * user_list maps to userList and defaults to null rather than empty.
 */
data class TaskTopUserWrapper (
    @SerializedName("user_list")
    val userList: List<TaskTopUserData>? = null
)
