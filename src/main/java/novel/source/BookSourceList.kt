/*
 * Carries a source list that Gson parses from JSON, along with the last_source_id and
 * last_update_time strings. All three stay null until their matching JSON keys are present, and
 * equality and hashing cover all three.
 */
package novel.source

import com.google.gson.annotations.SerializedName

class BookSourceList {
    @SerializedName("source_list")
    var sourceList: List<SourceItem>? = null
    @SerializedName("last_source_id")
    var lastSourceId: String? = null
    @SerializedName("last_update_time")
    var lastUpdateTime: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookSourceList) return false

        if (sourceList != other.sourceList) return false
        if (lastSourceId != other.lastSourceId) return false
        if (lastUpdateTime != other.lastUpdateTime) return false

        return true
    }

    /**
     * Combines the three fields with the 31 multiplier, so an instance whose fields are all null
     * hashes to 0. This matches equals, which also treats two nulls as equal.
     */
    override fun hashCode(): Int {
        var result = sourceList?.hashCode() ?: 0
        result = 31 * result + (lastSourceId?.hashCode() ?: 0)
        result = 31 * result + (lastUpdateTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BookSourceListWrapper(list=$sourceList, lastSourceId=$lastSourceId, last_update_time=$lastUpdateTime)"
    }
}
