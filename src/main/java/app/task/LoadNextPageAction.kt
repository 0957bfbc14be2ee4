/*
 * Callback that takes ad data and launches a TtsService block in the activity's lifecycle scope,
 * but only while the task's done count is below its limit.
 */
package app.task

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.ad.AdData
import app.task2.TaskData
import kotlinx.coroutines.launch

class LoadNextPageAction(
    private val state: TaskData,
    private val activity: FragmentActivity,
    private val viewModel: TaskRegistry
) : (AdData) -> Unit {
    override fun invoke(p1: AdData) {
        if (state.doneCount < state.limitNum) {
            activity.lifecycleScope.launch(block = TtsService(activity, state, viewModel))
        }
    }
}
