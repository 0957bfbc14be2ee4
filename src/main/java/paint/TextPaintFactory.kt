/*
 * Makes a new anti-aliased, dithered Paint on each call, with a text size of 12 dp converted to
 * pixels.
 */
package paint

import android.graphics.Paint
import util.DensityUtils as DensityUtil

object TextPaintFactory: (()-> Paint)
{
    override fun invoke(): Paint {
        return Paint().also {
            it.textSize = DensityUtil.dpToPx(12f)
            it.isAntiAlias = true
            it.isDither = true
        }
    }
}
