package com.mileno.book.common.bookfind.provider


/**
 * Callback that converts the received list and replaces the picture store's items with it.
 */
class PictureListSender(
    private val provider: SelectPictureProvider
) : (List<*>)-> Unit{
    override fun invoke(list: List<*>) {
        provider.sendPicture.setItems(
            list.filterNotNull().toMutableList()
        )
    }

}
