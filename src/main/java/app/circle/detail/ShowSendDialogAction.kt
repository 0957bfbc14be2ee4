package app.circle.detail

import android.widget.ImageView
import com.mileno.book.common.bookfind.circle.ActivitySendCircle

class ShowSendDialogAction(private val circle: ActivitySendCircle) : (ImageView) -> Unit {
    override fun invoke(p1: ImageView) {
        // Creates the reward dialog on first use, then shows it with the current reward option
        circle.rewardController.value.showDialog()
    }
}
