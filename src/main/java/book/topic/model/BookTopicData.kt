/*
 * Holds one topic as Gson maps it from JSON, with every field kept as a nullable string. The count
 * getters parse those strings into Ints and fall back to 0. The collect methods rewrite favNum
 * from the parsed value, so favNum is the one count that changes locally. Parcelable support
 * writes all eleven fields as strings in constructor order, and CREATOR reads them back in that
 * same order, so the two must change together.
 */
package book.topic.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 数据实体：话题
 */
data class BookTopicData(
    @SerializedName("id") val id: String? = "",
    @SerializedName("uuid") private val uuid: String? = "",
    @SerializedName("name") val name: String? = "",
    @SerializedName("image") val image: String? = "",
    @SerializedName("intro") val intro: String? = "",
    @SerializedName("fav_num") var favNum: String? = "",
    @SerializedName("says_num") val saysNum: String? = "",
    @SerializedName("read_num") val readNum: String? = "",
    @SerializedName("vote_num") private var voteNum: String? = "",
    @SerializedName("status") private val status: String? = "",
    @SerializedName("create_time") private val createTime: String? = ""
) : Parcelable {
    fun getStatus(): Boolean {
        // True only for the exact string "1"; null, empty or any other value gives false.
        return status == "1"
    }

    val collectNum: Int
        get() {
            val num = favNum
            // Null or non-numeric text counts as 0; for example "12" gives 12 and "1.2k" gives 0.
            return if (num != null) (num.toIntOrNull() ?: 0) else 0
        }

    val discussNum: Int
        get() = if (saysNum != null) (saysNum.toIntOrNull() ?: 0) else 0

    val readCount: Int
        get() = if (readNum != null) (readNum.toIntOrNull() ?: 0) else 0

    fun increaseCollectNum() {
        // Goes through collectNum, so an unparsable favNum such as "x" becomes "1".
        favNum = (collectNum + 1).toString()
    }

    fun decreaseCollectNum() {
        var number = collectNum - 1
        // Clamped at zero: "0" or unparsable text stays "0" instead of becoming "-1".
        number = if (number < 0) 0 else number
        favNum = number.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(uuid)
        out.writeString(name)
        out.writeString(image)
        out.writeString(intro)
        out.writeString(favNum)
        out.writeString(saysNum)
        out.writeString(readNum)
        out.writeString(voteNum)
        out.writeString(status)
        out.writeString(createTime)
    }

    override fun toString(): String {
        return "BookTopicData(topicId=$id, uuid=$uuid, topicName=$name, topicImg=$image, topicInfo=$intro, collectNum=$favNum, discussNum=$saysNum, readNum=$readNum, voteNum=$voteNum, status=$status, create_time=$createTime)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookTopicData> = object : Parcelable.Creator<BookTopicData> {
            override fun createFromParcel(parcel: Parcel): BookTopicData? {
                // Reads values back by position in writeToParcel's order; a null read keeps null
                // instead of the empty-string default.
                return BookTopicData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<BookTopicData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
