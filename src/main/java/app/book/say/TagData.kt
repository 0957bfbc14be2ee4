package app.book.say

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 说书标签数据结构
 */
data class TagData(
    @SerializedName("id")
    val id: Int,
    @SerializedName(value = "tag", alternate = ["name"])
    val tag: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<TagData> {
        override fun createFromParcel(parcel: Parcel): TagData {
            // Reads id then tag, the same order writeToParcel uses.
            return TagData(parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<TagData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(tag)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only an id of -998 marks the default tag.
     */
    fun isDefaultTag(): Boolean {
        return id == -998
    }

    /** The score page's tag rows: the text shown, and selected for the add button (the one that opens the tag dialog). */
    val label: String get() = tag.orEmpty()
    val name get() = tag
    val selected: Boolean get() = isDefaultTag()

    /** The detail page's tag click: the add tag opens the tag dialog, the others their tag page. */
    fun isGroup(): Boolean = isDefaultTag()
}
