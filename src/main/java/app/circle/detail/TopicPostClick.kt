/*
 * Image click that asks the activity's topic controller to show its topic dialog.
 */
package app.circle.detail

import android.widget.ImageView
import com.mileno.book.common.bookfind.circle.ActivitySendCircle

class TopicPostClick(private val circle: ActivitySendCircle) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        circle.topicController.showTopicDialog()
    }
}
