/*
 * Click handler that ignores the clicked frame and posts an UpdateStateEvent carrying
 * UpdateState.Available on LiveEventBus.
 */
package app.bookstore.ui

import android.widget.FrameLayout
import app.home.UpdateState
import com.jeremyliao.liveeventbus.LiveEventBus

object EventPostClickAction : (FrameLayout) -> Unit {
    override fun invoke(it: FrameLayout) {
        LiveEventBus.get(UpdateStateEvent::class.java).post(UpdateStateEvent(UpdateState.Available))
    }
}
