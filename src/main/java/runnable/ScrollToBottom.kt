package runnable

import com.mileno.book.common.usercenter.feedback.ActivitySuggestion

/** Scrolls the suggestion list to the item [fromEnd] places from its end (1: the last one); an empty list stays. */
class ScrollToBottom(private val activity: ActivitySuggestion, private val fromEnd: Int) : Runnable {
    override fun run() {
        val position = activity.adapter.itemCount - fromEnd
        if (position >= 0) activity.viewBinding.rvSuggestion.scrollToPosition(position)
    }
}
