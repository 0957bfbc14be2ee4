package writer

import com.google.gson.annotations.SerializedName

/**
 * 作家的快捷词
 */
data class ShortcutWordItem(
    @SerializedName("id") val id: String = "",
    @SerializedName("words_name") val word: String = "",
)
