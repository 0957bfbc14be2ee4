/*
 * One user level record, read by Gson from JSON keys such as "id", "cover" and "key" and passed
 * between Android components as a Parcelable. The private key picks the icon, badge and frame
 * drawables. A key other than "level_2" to "level_4" falls back to the level 1 set. equals,
 * hashCode, toString and parceling all cover the same seven fields, including the private ones.
 */
package userlevel2

import com.mileno.book.R
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and keys missing
 * from the JSON keep these defaults.
 */
class UserLevelData(
    @SerializedName("id")
    val levelId: Long = 0L,
    @SerializedName("name")
    val levelName: String = "",
    @SerializedName("cover")
    private val coverUrl: String = "",
    @SerializedName("ticket")
    val ticket: Int = 0,
    @SerializedName("create_date")
    private val createDate: String = "",
    @SerializedName("need_chapter_num")
    val needChapterNum: Int = 0,
    @SerializedName("key")
    private val levelKey: String = ""
) : Parcelable {

    /**
     * Example: "level_3" gives icon_level_3, while "", "level_1" or "level_5" all give
     * icon_level_1.
     */
    val levelIcon: Int
        get() {
            return when (levelKey) {
                "level_2" -> R.drawable.icon_level_2
                "level_3" -> R.drawable.icon_level_3
                "level_4" -> R.drawable.icon_level_4
                else -> R.drawable.icon_level_1
            }
        }


    /**
     * Uses the same key mapping and fallback as levelIcon, picking badge drawables.
     */
    val levelBadge: Int
        get() {
            return when (levelKey) {
                "level_2" -> R.drawable.level_badge_2
                "level_3" -> R.drawable.level_badge_3
                "level_4" -> R.drawable.level_badge_4
                else -> R.drawable.level_badge_1
            }
        }

    /**
     * Uses the same key mapping and fallback as levelIcon, picking frame drawables.
     */
    val levelFrame: Int
        get() {
            return when (levelKey) {
                "level_2" -> R.drawable.level_frame_2
                "level_3" -> R.drawable.level_frame_3
                "level_4" -> R.drawable.level_frame_4
                else -> R.drawable.level_frame_1
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserLevelData) return false

        // Two records are equal only when all seven fields match.
        if (levelId != other.levelId) return false
        if (levelName != other.levelName) return false
        if (coverUrl != other.coverUrl) return false
        if (ticket != other.ticket) return false
        if (createDate != other.createDate) return false
        if (needChapterNum != other.needChapterNum) return false
        if (levelKey != other.levelKey) return false

        return true
    }

    /**
     * Combines the same fields as equals, each step multiplying by 31. Int fields are added
     * directly, so equal records always hash alike.
     */
    override fun hashCode(): Int {
        var result = levelId.hashCode()
        result = 31 * result + levelName.hashCode()
        result = 31 * result + coverUrl.hashCode()
        result = 31 * result + ticket
        result = 31 * result + createDate.hashCode()
        result = 31 * result + needChapterNum
        result = 31 * result + levelKey.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserLevelData(id=$levelId, name=$levelName, cover=$coverUrl, ticket=$ticket, " +
                "create_date=$createDate, need_chapter_num=$needChapterNum, key=$levelKey)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel exactly: long, string, string,
     * int, string, int, string. Reordering either side would shift every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(levelId)
        parcel.writeString(levelName)
        parcel.writeString(coverUrl)
        parcel.writeInt(ticket)
        parcel.writeString(createDate)
        parcel.writeInt(needChapterNum)
        parcel.writeString(levelKey)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserLevelData> = object : Parcelable.Creator<UserLevelData> {
            override fun createFromParcel(parcel: Parcel): UserLevelData {
                return UserLevelData(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            // Supplies the empty typed array the Parcelable framework fills when reading arrays of
            // this class.
            override fun newArray(size: Int): Array<UserLevelData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
