/*
 * Gson-mapped voice entry. Every constructor parameter has a default, so keys missing from the
 * JSON keep those defaults. Equality and hashing both use id alone.
 */
package app.reader

import com.google.gson.annotations.SerializedName

class VoiceSpeaker(
    @SerializedName("id") val id: String = "",                       // id
    @SerializedName("name") val name: String = "",                   // 显示名
    @SerializedName("value") var value: String = "",                 // 发音人代号
    @SerializedName("path") var path: String = "",                   // 配置路径
    @SerializedName("path2") var path2: String = "",                 // 配置路径2
    @SerializedName("isVip") var isVip: Boolean = false,             // 音色是否需要VIP
    @SerializedName("fileMd5") val fileMd5: String = "",             // 文件的md5码
    @SerializedName("index") val index: Int = 0,                     // 顺序
) {
    override fun equals(other: Any?): Boolean {
        if (other !is VoiceSpeaker) {
            return false
        }
        // Only id counts, so entries differing in name, path or isVip still compare equal and
        // collapse to one in sets or map keys.
        return id == other.id
    }

    override fun hashCode(): Int {
        // Hashes id only, matching equals.
        return id.hashCode()
    }

    override fun toString(): String {
        return "VoiceSpeaker(id=$id, name=$name, value=$value, path=$path, path2=$path2, isVip=$isVip, fileMd5=$fileMd5, index=$index)"
    }


}
