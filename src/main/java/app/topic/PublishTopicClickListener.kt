/*
 * Handles a click on the publish control by reading the trimmed input and, when it is non-empty,
 * hiding the keyboard, closing the dialog and launching publishTopic for the book in the
 * publisher's lifecycle scope.
 */
package app.topic

import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.dialog.NiceDialogFragment
import app.measurement.CoroutineLauncher
import app.ui.binding.SearchBarBinding2
import com.blankj.utilcode.util.KeyboardUtils

/**
 *  点击发布按钮的监听
 */
class PublishTopicClickListener(
    private val binding: SearchBarBinding2,
    private val dialog: NiceDialogFragment<SearchBarBinding2>,
    private val fragment: TopicPublisher,
    private val bookId: String
) :
    ((TextView) -> Unit) {
    override fun invoke(it: TextView) {
        val topic = binding.input.text.toString().trim()
        // Blank or whitespace-only input does nothing, so the dialog stays open.
        if (topic.isNotEmpty()) {
            KeyboardUtils.hideSoftInput(binding.input)
            dialog.dismiss()
            CoroutineLauncher.launch(fragment.lifecycleScope) { publishTopic(fragment, bookId, topic) }
        }
    }
}
