/*
 * Holds an intro's id and text content, both nullable.
 */
package app.intro

import com.google.gson.annotations.SerializedName

data class IntroData(
    @SerializedName("introId")
    val introId: String? = "",

    @SerializedName("content")
    val content: String? = ""
) {
    // 超过 50 个字符时返回第 50 个字符之后的部分
    fun getContentPreview(): String? {
        // A 60-character content returns its last 10 characters; content of 50 or fewer
        // characters, or null, is returned unchanged.
        return if ((content?.length ?: 0) > 50) content?.substring(50) else content
    }
}
