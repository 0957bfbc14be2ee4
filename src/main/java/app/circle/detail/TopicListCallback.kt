/*
 * Picker callback that drops null paths and hands the rest to updateTopics on the send-circle
 * activity.
 */
package app.circle.detail

import com.mileno.book.common.bookfind.circle.ActivitySendCircle

class TopicListCallback(private val circle: ActivitySendCircle) : (List<String?>) -> Unit {
    override fun invoke(images: List<String?>) {
        circle.updateTopics(images.filterNotNull().toMutableList())
    }
}
