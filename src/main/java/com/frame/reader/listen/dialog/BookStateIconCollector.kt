/*
 * Mirrors the VoiceEngine play state onto the listen dialog's book-state icon and its loading
 * spinner. collect suspends for as long as the state flow keeps emitting, and hands each value to
 * the nested FlowCollector, which checks the scope before touching any view. Loading hides the
 * icon and shows the spinner. Playing and Pause both show the icon and hide the spinner, and
 * differ only in the icon's selected flag.
 */
package com.frame.reader.listen.dialog

import android.view.View
import binding.ListenDialogBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import app.reader.PlayState
import app.reader.VoiceEngine

class BookStateIconCollector(
    private val scope: CoroutineScope,
    private val binding: ListenDialogBinding
) {
    suspend fun collect() {
        VoiceEngine.state.collect(BookStateIconUpdater(scope, binding))
    }

    class BookStateIconUpdater(
        private val scope: CoroutineScope,
        private val binding: ListenDialogBinding
    ) : FlowCollector<PlayState> {
        override suspend fun emit(value: PlayState) {
            // Throws a cancellation once the scope is cancelled, so a value emitted after that
            // never writes to the views.
            scope.ensureActive()
            when (value) {
                PlayState.Loading -> {
                    binding.ivBookState.visibility = View.INVISIBLE
                    binding.pbBookStateLoading.visibility = View.VISIBLE
                }

                PlayState.Playing -> {
                    binding.ivBookState.visibility = View.VISIBLE
                    binding.ivBookState.isSelected = true
                    binding.pbBookStateLoading.visibility = View.INVISIBLE
                }

                PlayState.Pause -> {
                    binding.ivBookState.visibility = View.VISIBLE
                    binding.ivBookState.isSelected = false
                    binding.pbBookStateLoading.visibility = View.INVISIBLE
                }
            }
        }
    }
}
