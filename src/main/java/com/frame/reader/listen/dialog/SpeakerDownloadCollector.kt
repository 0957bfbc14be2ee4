/*
 * Hides the TTS download button while VoiceEngine.speakingFlow reports true and shows it on false,
 * for as long as collect keeps collecting that flow.
 */
package com.frame.reader.listen.dialog

import android.view.View
import binding.ListenDialogBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import app.reader.VoiceEngine

class SpeakerDownloadCollector(
    private val scope: CoroutineScope,
    private val binding: ListenDialogBinding
) {
    suspend fun collect() {
        VoiceEngine.speakingFlow.collect(DownloadTtsCollector(scope, binding))
    }

    class DownloadTtsCollector(
        private val scope: CoroutineScope,
        private val binding: ListenDialogBinding
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // Stops with a cancellation once the scope is cancelled, so no view is touched after
            // that.
            scope.ensureActive()
            binding.rbDownloadTTS.apply {
                visibility = if (value) View.GONE else View.VISIBLE
            }
        }
    }
}
