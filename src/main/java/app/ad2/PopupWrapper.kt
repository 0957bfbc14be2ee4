package app.ad2

import bc.b_2

/**
 * list is non-null and defaults to empty, so iteration needs no check.
 */
data class PopupWrapper(
    @b_2("popup_list") val list: List<PopupData> = emptyList()
)
