/*
 * Draws the slide turn for HorizonPageAnim. The old page in frontBitmap and the new one in
 * backBitmap stay one screen width apart, and both shift by the finger's offset.
 */
package animation

import android.graphics.Canvas
import android.view.View

/** The old and the new page move side by side. */
class SlidePageAnim(width: Int, height: Int, view: View?, listener: Listener) :
    HorizonPageAnim(width, height, view, listener) {
    override fun drawMove(canvas: Canvas, offset: Float) {
        // Going forward the offset is negative. With width 1080 and offset -300, the old page sits
        // at -300 and the new one at 780.
        if (turnDirection == Direction.NEXT) {
            canvas.drawBitmap(frontBitmap, offset, 0f, null)
            canvas.drawBitmap(backBitmap, offset + screenWidth, 0f, null)
        } else {
            canvas.drawBitmap(backBitmap, offset - screenWidth, 0f, null)
            canvas.drawBitmap(frontBitmap, offset, 0f, null)
        }
    }
}
