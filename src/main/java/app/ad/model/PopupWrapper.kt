package app.ad.model

/**
 * A missing popup_list gives an empty list instead of null.
 */
data class PopupWrapper(
    @ia.b("popup_list") val list: List<PopupData> = emptyList(),
)
