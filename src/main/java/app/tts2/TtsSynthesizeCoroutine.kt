/*
 * Synthesizes one SSML message into audio bytes and hands the result to a callback. The shared
 * companion mutex lets one call run at a time; the callback and the turnStarted flag are set
 * before the message is sent, then the coroutine waits until other code clears turnStarted.
 */
package app.tts2

import android.os.SystemClock
import kotlinx.coroutines.delay
import result.CommonResult
import textfilter.VoiceTextFilter
import app.tts2.TtsService.Companion.connectMutex as mutex
import app.tts2.TtsService.Companion.pendingCallback
import app.tts2.TtsService.Companion.turnStarted

internal suspend fun TtsService.synthesizeText(
    input: SsmlMessage,
    callback: (CommonResult<ByteArray>) -> Unit
) {
    // If filtering leaves nothing, the callback gets code -1 with "empty" and no request is sent.
    val text = input.text?.let { VoiceTextFilter.NO_VOICE_PATTERN.matcher(it).replaceAll("") }
    if (text.isNullOrEmpty()) {
        callback(CommonResult(-1, "empty", null))
        return
    }

    val startTime = SystemClock.elapsedRealtime()
    mutex.lock()
    try {
        synchronized(this) {
            pendingCallback = callback
        }
        turnStarted = true
        logInfo("TTSService", "开始合成: ${input.text}")
        sendSsml(input)
        // Poll until the synthesis turn ends, reporting a timeout after 30 seconds
        while (turnStarted) {
            delay(100)
            // startTime is taken before the mutex wait, so time spent queued counts toward the
            // limit.
            if (SystemClock.elapsedRealtime() - startTime > 30_000) {
                deliverResult(CommonResult(-1, "timeout", null))
            }
        }
        logInfo("TTSService", "合成完成: ${input.text}")
    } finally {
        // Runs even if sending throws or the coroutine is cancelled during delay.
        mutex.unlock()
    }
}
