package com.mileno.book.common.bookfind.provider

import rm.n_2

/**
 * Callback that converts the received list and replaces the picture store's items with it.
 */
class PictureListSender(
    private val provider: SelectPictureProvider
) : (List<*>)-> Unit{
    override fun invoke(list: List<*>) {
        provider.sendPicture.setItems(
            n_2.O(n_2.u(list))
        )
    }

}
