/*
 * Describes one voice option with its id, name, value, two download paths, VIP flag, file md5 and
 * index. Identity rests on speakerId alone, because equals and hashCode ignore every other field.
 * Two entries that share an id but differ in path or md5 count as the same speaker.
 */
package app.speech2

import com.google.gson.annotations.SerializedName

/**
 * 语音主播
 */
public class VoiceSpeaker(
    @SerializedName("id") val speakerId: String = "",
    @SerializedName("name") val speakerName: String = "",
    @SerializedName("value") val value: String = "",
    @SerializedName("path") val path: String = "",
    @SerializedName("path2") val backupPath: String = "",
    @SerializedName("isVip") val vip: Boolean = false,
    @SerializedName("fileMd5") val fileMd5: String = "",
    @SerializedName("index") val index: Int = 0
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means a subclass instance never equals a VoiceSpeaker, and a null
        // other fails here.
        if (javaClass != other?.javaClass) return false

        other as VoiceSpeaker

        if (speakerId != other.speakerId) return false

        return true
    }

    override fun hashCode(): Int {
        return speakerId.hashCode()
    }

    override fun toString(): String {
        // fileMd5 and index are left out of this text.
        return "VoiceSpeaker(id='$speakerId', name='$speakerName', value='$value', path2='$backupPath', path='$path', isVip=$vip)"
    }
}
