/*
 * Keeps the close-timer label in step with the timer in BookManager.fileStore, polling once a
 * second while the scope is active. A CLOSE session hides the label. Any other session shows
 * getState formatted as a clock.
 */
package com.frame.reader.listen.dialog

import android.view.View
import binding.ListenDialogBinding
import com.frame.reader.manager.BookManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import app.listen.session.SpeechTimer
import java.util.Locale

class TimerDisplayJob(private val binding: ListenDialogBinding) {
    suspend fun run(scope: CoroutineScope) {
        // Refreshes the remaining close-timer text once per second
        while (scope.isActive) {
            val timer = BookManager.fileStore
            if (timer.getSession() == SpeechTimer.CLOSE) {
                binding.rbCloseTimer.visibility = View.GONE
            } else {
                val d = timer.getState()
                // d is read as seconds: 45 gives 00:45, 125 gives 02:05, 3725 gives 01:02:05, and
                // zero or less gives 00:00.
                val t = when {
                    d <= 0 -> "00:00"
                    d < 60 -> String.format(Locale.getDefault(),"00:%02d", d % 60)
                    d < 3600 -> String.format(Locale.getDefault(),"%02d:%02d", d / 60, d % 60)
                    else -> {
                        String.format(Locale.getDefault(),
                            "%02d:%02d:%02d",
                            d / 3600,
                            (d % 3600) / 60,
                            d % 60
                        )
                    }
                }
                binding.rbCloseTimer.text = t
                binding.rbCloseTimer.visibility = View.VISIBLE
            }
            // delay is also a cancellation point, so cancelling the scope ends the loop even
            // between isActive checks.
            delay(1000)
        }
    }
}
