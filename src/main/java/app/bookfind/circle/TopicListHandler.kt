/*
 * Passes a selected image list to the circle page after dropping null entries.
 */
package app.bookfind.circle

import com.mileno.book.common.bookfind.circle.ActivitySendCircle
import media.ImageItem

class TopicListHandler(private val circle: ActivitySendCircle) : Function1<List<ImageItem?>, Unit> {
    override fun invoke(it: List<ImageItem?>) {
        circle.setItems(it.filterNotNull())
    }
}
