/*
 * Carries a Gson-mapped list of tabs, each an id and a name, and passes it between Android
 * components through Parcel. The outer writeToParcel writes a presence flag and count, then has
 * each tab write its own two strings. The CREATOR reads them back in the same order and hands each
 * item to the tab's CREATOR. Writer and reader must stay in step, so a field added on one side
 * must be added on the other at the same position.
 */
package app.book.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TabListData(
    @SerializedName("tab_list") val tabList: List<DraraTorTabData>? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // 0 marks a null list; 1 is followed by the size and the items
        if (null == tabList) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tabList.size)
            for (tab in tabList) {
                tab.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TabListData> {
            override fun createFromParcel(source: Parcel): TabListData {
                // A flag of 0 restores null rather than an empty list, so a null tabList survives
                // the round trip.
                val tabList: MutableList<DraraTorTabData>? = if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    // The list is presized with the count just read; for example, a count of 3
                    // reads three id and name pairs.
                    ArrayList<DraraTorTabData>(size).apply {
                        repeat(size) {
                            add(DraraTorTabData.CREATOR.createFromParcel(source))
                        }
                    }
                }
                return TabListData(tabList)
            }
            override fun newArray(size: Int) = arrayOfNulls<TabListData>(size)
        }
    }

    data class DraraTorTabData(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.id)
            dest.writeString(this.name)
        }

        companion object {
          @JvmField
            val CREATOR = object : Parcelable.Creator<DraraTorTabData> {
                override fun createFromParcel(source: Parcel): DraraTorTabData {
                    // Reads id then name to match writeToParcel; if either string comes back null,
                    // the !! throws NullPointerException.
                    return DraraTorTabData(source.readString()!!, source.readString()!!)
                }
                override fun newArray(size: Int) = arrayOfNulls<DraraTorTabData>(size)
            }
        }
    }
}
