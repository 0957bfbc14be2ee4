/*
 * Gson model of a chapter-list response: the chapters, plus md5 and no_update strings kept
 * private.
 */
package app.book2

import com.google.gson.annotations.SerializedName

data class AllChapterData(
    @SerializedName("chapter_list")
    val chapters: List<SingleChapterData> = emptyList(),
    @SerializedName("md5")
    private val md5: String? = "",
    @SerializedName("no_update")
    private val no_update: String? = ""
)
