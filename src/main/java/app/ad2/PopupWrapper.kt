/*
 * Wraps the popup_list array, which is an empty list when the key is absent.
 */
package app.ad2

import com.google.gson.annotations.SerializedName

data class PopupWrapper(
    @SerializedName("popup_list") val list: List<PopupData> = emptyList()
)
