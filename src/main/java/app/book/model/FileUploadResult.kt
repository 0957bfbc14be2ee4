/*
 * Holds the two paths returned after an upload. Gson fills relativeUrl from img_url or its
 * alternate file_url, and fullUrl from full_img_url or full_file_url. Image and file upload
 * replies therefore share one type.
 */
package app.book.model

import com.google.gson.annotations.SerializedName

/**
 * 文件上传结果
 * @property relativeUrl String 相对url
 * @property fullUrl String 全路径url
 */
public class FileUploadResult internal constructor(
    @SerializedName(
        value = "img_url",
        alternate = ["file_url"]
    )
    val relativeUrl: String = "",
    @SerializedName(
        value = "full_img_url",
        alternate = ["full_file_url"]
    )
    val fullUrl: String = ""
) {
    /** relativeUrl, in the forms the feedback page reads it by. */
    fun url(): String = relativeUrl

    /**
     * Property form of the same value the url() function returns; neither of them reads fullUrl.
     */
    val url: String get() = relativeUrl

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FileUploadResult) return false

        if (relativeUrl != other.relativeUrl) return false
        if (fullUrl != other.fullUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = relativeUrl.hashCode()
        result = 31 * result + fullUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "FileUploadResult(relativeUrl=$relativeUrl, fullUrl=$fullUrl)"
    }

}
