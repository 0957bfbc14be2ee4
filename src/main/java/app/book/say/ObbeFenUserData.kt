/*
 * Holds one user's profile and reading stats parsed from JSON, including an optional level record,
 * and makes them Parcelable. writeToParcel and createFromParcel move the fields in one fixed
 * order: uuid, nickname, avatar, VIP end date, chapter count, then a 1/0 flag followed by the
 * level only when the flag is 1. Changing the order on one side without the other would shift
 * every later value.
 */
package app.book.say

import android.os.Parcel
import android.os.Parcelable
import userlevel2.UserLevelData
import com.google.gson.annotations.SerializedName

data class ObbeFenUserData(
    @SerializedName("uuid")
    val uuid: String? = "",
    @SerializedName("nickname")
    val nickName: String? = "",
    @SerializedName("avatar")
    val avatar: String? = "",
    // 可为空字符串, 可为0
    @SerializedName("vip_end_date")
    val vip_end_date: String? = "",
    // 已读章节数
    @SerializedName("chapters_read")
    val chapters_read: Int = 0,
    @SerializedName("level")
    val level: UserLevelData? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ObbeFenUserData> {
        /**
         * Each read here must match the write at the same position in writeToParcel; strings may
         * come back null even though the constructor defaults are empty strings.
         */
        override fun createFromParcel(parcel: Parcel): ObbeFenUserData {
            val uuid = parcel.readString()
            val nickname = parcel.readString()
            val avatar = parcel.readString()
            val vipEndDate = parcel.readString()
            val chaptersRead = parcel.readInt()
            val level =
                if (parcel.readInt() != 0) {
                    UserLevelData.CREATOR.createFromParcel(parcel)
                } else null
            return ObbeFenUserData(uuid, nickname, avatar, vipEndDate, chaptersRead, level)
        }

        override fun newArray(size: Int): Array<ObbeFenUserData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(uuid)
        parcel.writeString(nickName)
        parcel.writeString(avatar)
        parcel.writeString(vip_end_date)
        parcel.writeInt(chapters_read)
        level?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, p1)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }

    /**
     * No date is compared: "" or null gives false, "0" gives false, and any other text, such as
     * "2020-01-01", gives true.
     */
    fun isVipValid(): Boolean {
        return !vip_end_date.isNullOrEmpty() && vip_end_date != "0"
    }
}
