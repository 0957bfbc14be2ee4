/*
 * Callback for picked media items that makes one service-map lookup through the call router per
 * item; an empty list does nothing.
 */
package app.chat.ui

import app.media.MediaItem
import app.service.ServiceMapKey
import com.mileno.book.common.chat.ActivityChat

class ForwardImageItemsHandler(chat: ActivityChat) : (List<MediaItem>) -> Unit {

    override operator fun invoke(imageItems: List<MediaItem>) {
        for (item in imageItems) { CallRouter.serviceMap<ServiceMapKey>() }
    }
}
