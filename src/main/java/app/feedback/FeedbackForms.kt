package app.feedback

import app.feedback.model.FeedbackData
import com.mileno.book.common.usercenter.feedback.ActivityFeedback
import databinding.ActivityFeedbackBinding

/** The feedback page's binding and views under the names the other versions of its callbacks give them. */
val ActivityFeedback.viewBinding: ActivityFeedbackBinding get() = binding

val ActivityFeedbackBinding.etContent get() = etText

val ActivityFeedbackBinding.etFeedback get() = etText

val ActivityFeedbackBinding.tvSend get() = btnSend

val ActivityFeedbackBinding.content get() = etText

/** The page's list reload, in the forms the callbacks call it by. */
fun ActivityFeedback.loadFeedbackList() = reloadList()

fun ActivityFeedback.Companion.reloadList(feedback: ActivityFeedback) = feedback.reloadList()

/** The feedback items of an answer, none when it holds no data. */
val FeedbackData?.list: List<FeedbackData.ItemData> get() = this?.resolveItems() ?: emptyList()
