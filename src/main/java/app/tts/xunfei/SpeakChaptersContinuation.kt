/*
 * Synthesizes chapters in order, each to its own file, and queues each finished file for playback.
 * Each chapter is tagged with the current voice name and the settings position, gets a fresh empty
 * file, and then waits for SpeakListenerCallback to report the result. Chapters that fail or are
 * rejected are skipped. On success, the VoicePlayer handlers are installed if absent and the file
 * is enqueued.
 */
package app.tts.xunfei

import app.speech2.normalize
import com.iflytek.cloud.ErrorCode
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.reader.SpeechData
import unnamed.VoicePlayer
import com.blankj.utilcode.util.FileUtils

internal suspend fun XunFeiVoiceManager.speakChapters(chapters: List<SpeechData>) {
    for (chapter in chapters) {
        // Stops the loop at the next chapter once the coroutine is cancelled.
        currentCoroutineContext().ensureActive()
        val name = currentVoice?.name
        chapter.dirSeed = name
        chapter.dirTag = settings.position.toString()
        log("开始合成：$chapter")
        val file = chapter.getXunfeiFile()
        if (file.exists()) {
            // The old file is deleted and then recreated empty, so the output never mixes with
            // earlier audio.
            file.delete()
        }
        FileUtils.createOrExistsFile(file)

        // Suspends until the listener resumes it, or resumes at once with false when the call is
        // rejected. The file is queued only when the Boolean is true.
        val ok = suspendCoroutine<Boolean> { con ->
            val ret = speechSynthesizer?.synthesizeToUri(
                chapter.text.normalize(),
                file.absolutePath,
                SpeakListenerCallback(this, chapter, con)
            ) ?: -1
            if (ret != ErrorCode.SUCCESS) {
                log("语音合成失败,错误码: $ret,请点击网址https://www.xfyun.cn/document/error-code查询解决方案")
                con.resume(false)
            }
        }

        if (!ok) continue
        // This second check stops a chapter that was cancelled during synthesis from being
        // enqueued.
        currentCoroutineContext().ensureActive()
        if (VoicePlayer.onLog == null) {
            VoicePlayer.onLog = ModelNameHandler(this)
        }

        if (VoicePlayer.onPaused == null) {
            VoicePlayer.onPaused = ResultHandler(this)
        }

        VoicePlayer.enqueue(chapter, chapter.getXunfeiFile())
    }
}
