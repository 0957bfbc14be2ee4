/*
 * Gson-mapped response holding the list of levels, the user's current level and the count of
 * chapters read. When the JSON omits a key, the field keeps its default: an empty list, a default
 * UserLevelData or 0.
 */
package userlevel2

import com.google.gson.annotations.SerializedName

class UserLevelWrapperData {
    @SerializedName("level_list")
    val levelList: List<UserLevelData> = listOf()

    @SerializedName("current_level")
    val currentLevel: UserLevelData = UserLevelData()

    @SerializedName("chapters_read")
    val chaptersRead: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserLevelWrapperData) return false

        // The lists are compared element by element through UserLevelData.equals, so order
        // matters.
        if (levelList != other.levelList) return false
        if (currentLevel != other.currentLevel) return false
        if (chaptersRead != other.chaptersRead) return false

        return true
    }

    /**
     * Hashes the same three fields equals compares, keeping equal wrappers hashing alike.
     */
    override fun hashCode(): Int {
        var result = levelList.hashCode()
        result = 31 * result + currentLevel.hashCode()
        result = 31 * result + chaptersRead
        return result
    }

    override fun toString(): String {
        return "UserLevelWrapperData(list=$levelList, current_level=$currentLevel, chapters_read=$chaptersRead)"
    }
}
