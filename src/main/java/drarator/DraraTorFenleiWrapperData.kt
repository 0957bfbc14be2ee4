package drarator

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Defaults to an empty list rather than null.
 */
data class DraraTorFenleiWrapperData(
     @JsonName("list")
     val list: List<DraraTorFenleiData> = listOf(),
) {

    override fun toString(): String {
        return "DraraTorFenleiWrapperData(list=$list)"
    }
}
