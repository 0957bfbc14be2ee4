/*
 * Holds one help entry whose fields are nullable and default to empty strings.
 */
package app.help

import com.google.gson.annotations.SerializedName

data class HelpData(

    @SerializedName("id")
    val id: String? = "",

    @SerializedName("title")
    val title: String? = "",

    @SerializedName("content")
    val content: String? = "",

)
