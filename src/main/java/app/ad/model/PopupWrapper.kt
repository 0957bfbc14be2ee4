/*
 * Wraps the popup_list JSON array; an absent list stays empty.
 */
package app.ad.model

import com.google.gson.annotations.SerializedName

data class PopupWrapper(
    @SerializedName("popup_list") val list: List<PopupData> = emptyList(),
)
