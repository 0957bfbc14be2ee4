/*
 * Holds the book groups under the JSON key group_list and carries them through a Parcel. Both the
 * list and each entry may be null, so the layout is a flag for the list, its size, then a flag
 * before each group. createFromParcel reads the same sequence and hands non-null groups to
 * BookStoreGroupData's creator.
 */
package app.bookstore.group2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BookStoreGroupWrapper(
    @SerializedName("group_list")
    val list: List<BookStoreGroupData?>? = emptyList()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookStoreGroupWrapper> = BookStoreGroupWrapperCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        val groups = list
        if (groups == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(groups.size)
            for (group in groups) {
                // A null entry writes only its 0 flag and no body, so the reader adds null and
                // moves straight on to the next flag.
                if (group == null) {
                    out.writeInt(0)
                    continue
                }
                out.writeInt(1)
                group.writeToParcel(out, flags)
            }
        }
    }

    class BookStoreGroupWrapperCreator : Parcelable.Creator<BookStoreGroupWrapper> {
        override fun createFromParcel(parcel: Parcel): BookStoreGroupWrapper {
            val groupList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val groups = ArrayList<BookStoreGroupData?>(size)
                repeat(size) {
                    // For the list [group, null], the parcel holds 1, 2, 1, the group body, 0, and
                    // this loop rebuilds the same two slots.
                    groups.add(if (parcel.readInt() == 0) null else BookStoreGroupData.CREATOR.createFromParcel(parcel))
                }
                groups
            }
            return BookStoreGroupWrapper(groupList)
        }

        override fun newArray(size: Int): Array<BookStoreGroupWrapper?> = arrayOfNulls(size)
    }
}
