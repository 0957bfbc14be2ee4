/*
 * Holds one book source parsed by Gson, with its patterns, replacements and chapter list stored as
 * plain fields, and passes it between Android components as a Parcelable. writeToParcel and
 * SourceItemCreator.createFromParcel handle the same fields in one fixed order. The chapter list
 * travels as a count followed by each chapter's own parcel form. A few read-only properties expose
 * the id, address and enable flag under other names. speed lives outside both the JSON and the
 * parcel.
 */
package novel.source

import android.os.Parcel
import android.os.Parcelable
import app.book2.SingleChapterData as SingleChapter
import com.google.gson.annotations.SerializedName

data class SourceItem(
    @SerializedName("source_id")
    val sourceId: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("site_url")
    val siteUrl: String? = "",
    @SerializedName("encoding")
    private val encoding: String? = "",
    @SerializedName("reg_content")
    val regContent: String? = "",
    @SerializedName("reg_title")
    private val regTitle: String? = "",
    @SerializedName("reg_chapter_block")
    private val regChapterBlock: String? = "",
    @SerializedName("reg_name")
    private val regName: String? = "",
    @SerializedName("reg_cover")
    private val regCover: String? = "",
    @SerializedName("replace_content")
    val replaceContent: String? = "",
    @SerializedName("replace_title")
    private val replaceTitle: String? = "",
    @SerializedName("sample")
    private val sample: String? = "",
    @SerializedName("enable")
    private val enable: String? = "",
    @SerializedName("order_num")
    private val orderNum: String? = "",
    @SerializedName("reg_next_page")
    val regNextPage: String? = "",
    @SerializedName("use_num")
    private val useNum: String? = "",
    @SerializedName("index_url")
    private val indexUrl: String? = "",
    @SerializedName("info_url")
    val infoUrl: String? = "",
    @SerializedName("last_chapter")
    val lastChapter: String? = "",
    @SerializedName("chapter_list")
    val chapter_list: List<SingleChapter> = emptyList(),
    @SerializedName("chapter_num")
    val chapter_num: Int = 0,
    @SerializedName("last_update_time")
    private val last_update_time: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SourceItem> = SourceItemCreator()
    }

    /** When the source last updated the book, as the detail page shows it. */
    fun updateTime() = last_update_time

    class SourceItemCreator : Parcelable.Creator<SourceItem> {
        /**
         * Parcels carry no field names, so reads must follow writeToParcel's order exactly. Adding
         * or moving a field on only one side shifts every later value.
         */
        override fun createFromParcel(parcel: Parcel): SourceItem {
            // readString gives back null for a null string that was written, and the nullable
            // constructor parameters accept it.
            val sourceId = parcel.readString()
            val name = parcel.readString()
            val siteUrl = parcel.readString()
            val encoding = parcel.readString()
            val regContent = parcel.readString()
            val regTitle = parcel.readString()
            val regChapterBlock = parcel.readString()
            val regName = parcel.readString()
            val regCover = parcel.readString()
            val replaceContent = parcel.readString()
            val replaceTitle = parcel.readString()
            val sample = parcel.readString()
            val enable = parcel.readString()
            val orderNum = parcel.readString()
            val regNextPage = parcel.readString()
            val useNum = parcel.readString()
            val indexUrl = parcel.readString()
            val infoUrl = parcel.readString()
            val lastChapter = parcel.readString()
            // chapters are written as a count followed by each chapter
            val chapterCount = parcel.readInt()
            val chapterList = ArrayList<SingleChapter>(chapterCount)
            for (i in 0 until chapterCount) {
                // SingleChapter's CREATOR must consume exactly what chapter.writeToParcel wrote,
                // or chapter_num and last_update_time are read from the wrong place.
                chapterList.add(SingleChapter.CREATOR.createFromParcel(parcel))
            }
            val chapterNum = parcel.readInt()
            // last_update_time is non-null and always written, so for a parcel made by
            // writeToParcel this value is non-null and the !! below does not throw.
            val lastUpdateTime = parcel.readString()
            return SourceItem(
                sourceId,
                name,
                siteUrl,
                encoding,
                regContent,
                regTitle,
                regChapterBlock,
                regName,
                regCover,
                replaceContent,
                replaceTitle,
                sample,
                enable,
                orderNum,
                regNextPage,
                useNum,
                indexUrl,
                infoUrl,
                lastChapter,
                chapterList,
                chapterNum,
                lastUpdateTime!!
            )
        }

        override fun newArray(size: Int): Array<SourceItem?> {
            return arrayOfNulls<SourceItem>(size)
        }
    }

    // Returning 0 declares that the parcel holds no file descriptors.
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sourceId)
        out.writeString(name)
        out.writeString(siteUrl)
        out.writeString(encoding)
        out.writeString(regContent)
        out.writeString(regTitle)
        out.writeString(regChapterBlock)
        out.writeString(regName)
        out.writeString(regCover)
        out.writeString(replaceContent)
        out.writeString(replaceTitle)
        out.writeString(sample)
        out.writeString(enable)
        out.writeString(orderNum)
        out.writeString(regNextPage)
        out.writeString(useNum)
        out.writeString(indexUrl)
        out.writeString(infoUrl)
        out.writeString(lastChapter)
        // An empty list writes only the count 0, and createFromParcel then reads no chapters
        // before chapter_num.
        out.writeInt(chapter_list.size)
        for (chapter in chapter_list) {
            chapter.writeToParcel(out, flags)
        }
        out.writeInt(chapter_num)
        out.writeString(last_update_time)
    }

    // Only the exact string "1" means enabled; null, "", "0" or "true" all give false.
    val isEnable: Boolean
        get() = enable == "1"

    /** The source under the names the change-source rows and their speed test read: its id (also the key of their
     *  result caches), its site address, whether it still serves (enabled), and its answer time in ms, 0 until
     *  one is measured. */
    val id: String get() = sourceId.orEmpty()

    // key repeats id, and both turn a null sourceId into "".
    val key: String get() = sourceId.orEmpty()

    val url: String? get() = siteUrl

    // isValid reads the same enable flag as isEnable, not the other fields.
    val isValid: Boolean get() = isEnable

    // speed is neither written nor read by the parcel code, so a copy rebuilt from a parcel starts
    // at 0. Being declared in the class body, it is also outside equals, hashCode and copy().
    @Transient
    var speed: Long = 0
}
