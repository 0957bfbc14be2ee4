/*
 * Creates a topic named after the trimmed search text, using that text as both name and intro. On
 * success it dismisses the activity's loading state and the dialog, then passes a new
 * BookTopicData to the dialog's listener. On failure the nested handler dismisses the loading
 * state and forwards the error to RxHttpManager.onError.
 */
package app.activity

import app.http.cache.tryAwait
import com.mileno.book.common.bookfind.BookFindApi
import app.reward2.InputUtils
import app.measurement.CoreUtils
import rxhttp.cache.RxHttpManager
import book.topic.model.BookTopicData

class SearchTopicClickCoroutine(private val dialog: SearchTopicDialog) {

    class SearchTopicClickErrorHandler(private val dialog: SearchTopicDialog) : (Throwable) -> Unit {
        override fun invoke(err: Throwable) {
            CoreUtils.dismissActivityDialog(dialog.activity)
            RxHttpManager.onError?.invoke(err)
        }
    }

        suspend operator fun invoke() {

            CoreUtils.updateActivityState(dialog.activity)

            val topicName = InputUtils.getTrimmedText(dialog.viewBinding.etSearch)
            // The non-null result of createTopic becomes the new topic's id.
            val result= BookFindApi.instance.createTopic(topicName,topicName,"").tryAwait (
                SearchTopicClickErrorHandler(dialog)
            )
            // A null result means the request failed and the error handler has already run.
            if (result!=null){
                CoreUtils.dismissActivityDialog(dialog.activity)
                dialog.dialog.dismiss()
                val topic = BookTopicData(id = result, name = topicName, intro = topicName)
                dialog.listener.invoke(topic)

            }

        }
}
