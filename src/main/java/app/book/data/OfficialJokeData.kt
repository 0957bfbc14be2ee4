package app.book.data

import android.content.Context
import assets.CollectionUtil
import meta.annotation.NameAlias

data class OfficialJokeData(
        @NameAlias("id") val id: String? = "",
        @NameAlias("title") val title: String? = "",
        @NameAlias("cover") val cover: String? = "",
        @NameAlias("video") val video: String? = "",
        @NameAlias("read_num") val read_num: String? = "",
        @NameAlias(value = "type") val type: String? = "",
        @NameAlias(value = "content") val content: String? = "",
) {
    fun renderContent(context: Context): String {
        // Content replaces "[body]" in the asset template. Null content inserts an empty string.
        val content = CollectionUtil.readAsset("h5_frame.html").replace("[body]",
                content ?: "",)
        return content
    }

    /**
     * Only type "2" counts as video; null or any other value does not.
     */
    fun isVideo(): Boolean = type == "2"
}
