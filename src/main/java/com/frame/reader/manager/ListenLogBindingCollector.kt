/*
 * Collects each string from VoiceEngine.logs while the reader activity is at least CREATED, then
 * waits CoroutineDelays.delay(200) and puts it at the top of the manager's log list.
 */
package com.frame.reader.manager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import coroutine.CoroutineDelays
import com.frame.reader.ui.ActivityBaseReader
import app.speech2.VoiceEngine
import kotlinx.coroutines.flow.FlowCollector

/**
 * ライフサイクルが CREATED 以上の間、読み上げログを収集して [ListenLogManager] のリスト先頭に追加するコレクタ。
 */
class ListenLogBindingCollector(
    private val lifecycleOwner: ActivityBaseReader,
    private val manager: ListenLogManager
) {
    suspend fun collectLogs() {
        // repeatOnLifecycle suspends until the owner is destroyed, so this call does not return
        // before then.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            VoiceEngine.logs.collect(ListenLogItemEmitter(manager))
        }
    }

    private class ListenLogItemEmitter(
        private val manager: ListenLogManager
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            addLogItem(value)
        }

        private suspend inline fun addLogItem(text: String) {
            CoroutineDelays.delay(200)

            val adapter = manager.adapter
            val item = ListenLogManager.ListenLogItem(text)
            // Inserting at index 0 keeps the newest log first, and notifyItemInserted(0) must
            // match that index.
            adapter.items.add(0, item)
            adapter.notifyItemInserted(0)
            // While scrolling is locked, the view stays where it is and does not jump to the new
            // entry.
            if (!manager.isScrollLocked) {
                manager.rvItem.layoutManager?.scrollToPosition(0)
            }
        }
    }
}
