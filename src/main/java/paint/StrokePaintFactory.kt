/*
 * Makes a new anti-aliased Paint on each call, with stroke width taken from the view's current
 * lineWidth.
 */
package paint

import android.graphics.Paint
import com.frame.reader.widget.PageSpaceView

class StrokePaintFactory(@JvmField val pageSpaceView: PageSpaceView) :(()-> Paint)
{
    override fun invoke(): Paint {
        return Paint().also {
            it.strokeWidth = pageSpaceView.lineWidth
            it.isAntiAlias = true
        }
    }
}
