/*
 * Image click that clears the selected topic, then redraws the bound-topic view from the now-null
 * selection.
 */
package app.circle.detail

import android.widget.ImageView
import com.mileno.book.common.bookfind.circle.ActivitySendCircle

class ClearSelectionClick(private val circle: ActivitySendCircle) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        circle.selectedTopic = null
        circle.refreshBoundTopic()
    }
}
