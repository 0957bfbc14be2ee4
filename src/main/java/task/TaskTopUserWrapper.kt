package task

import com.google.gson.annotations.SerializedName

/**
 * user_list maps to list and defaults to null rather than empty.
 */
data class TaskTopUserWrapper (
    @SerializedName("user_list")
    val list: List<TaskTopUserData>? = null
)
