/*
 * Reacts to each edit of the search field. It shows the clear icon only while there is text and
 * cancels the previous search job. It then starts a new SearchTopicCoroutine in the activity's
 * lifecycle scope with the trimmed text.
 */
package app.activity

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.measurement.CoroutineLauncher

class SearchTextWatcher(private val searchDialog: SearchTopicDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        searchDialog.viewBinding.apply {
            ivClear.isVisible = !s.isNullOrEmpty()
        }
        val key = if (s != null) s.toString().trim() else null
        // Cancelling the earlier job during its 300 ms delay drops that search, so fast typing
        // sends only the last key.
        searchDialog.dataSource?.cancel(null)
        searchDialog.dataSource = CoroutineLauncher.launch(searchDialog.activity.lifecycleScope,
            block= { SearchTopicCoroutine(searchDialog,key)() }
        )

    }
}
