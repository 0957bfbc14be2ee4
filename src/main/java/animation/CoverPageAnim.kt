package animation

import android.graphics.Canvas
import android.view.View

/** The upper page slides over the lower one: the old page off going forward, the new one on going back. */
open class CoverPageAnim(width: Int, height: Int, view: View?, listener: Listener) :
    HorizonPageAnim(width, height, view, listener) {
    override fun drawMove(canvas: Canvas, offset: Float) {
        if (turnDirection == Direction.NEXT) {
            canvas.drawBitmap(backBitmap, 0f, 0f, null)
            canvas.drawBitmap(frontBitmap, offset, 0f, null)
        } else {
            canvas.drawBitmap(frontBitmap, 0f, 0f, null)
            canvas.drawBitmap(backBitmap, offset - screenWidth, 0f, null)
        }
    }
}
