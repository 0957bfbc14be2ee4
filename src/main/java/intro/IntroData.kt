/*
 * Holds an intro's id and content read through Gson, and gives the content past its first fifty
 * characters.
 */
package intro

import com.google.gson.annotations.SerializedName

data class IntroData(
    @SerializedName("introId") val introId: String? = "",
    @SerializedName("content") val content: String? = ""
) {//可以计算一些字段，给外部用
    /**
     * Content of 60 characters returns characters 50 to 59; content of 50 or fewer characters, or
     * null, is returned unchanged.
     */
    fun getContentTail() = if ((content?.length ?: 0) > 50) content?.substring(50) else content
}
