/*
 * Used as a callback that keeps only the ImageItem entries of a picked list and passes them to the
 * provider's store through setItems.
 */
package com.mileno.book.common.bookfind.provider

import media.ImageItem


class PictureListSender(
    private val provider: SelectPictureProvider
) : (List<*>)-> Unit{
    override fun invoke(list: List<*>) {
        provider.sendPicture.setItems(
            list.filterIsInstance<ImageItem>()
        )
    }

}
