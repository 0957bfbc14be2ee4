/*
 * Drives the platform text-to-speech path under Robolectric's TextToSpeech shadow. One test plays
 * a three-sentence chapter through the shared voice controller and checks that the player queue
 * holds one entry per sentence, in order, with each file named by its SpeechData's hashKey. The
 * other test starts a fresh SystemVoiceManager and checks that the saved speed reaches the engine.
 * Both tests reach the manager's private tts field by reflection, wait until it is set, and then
 * report init through the shadow's listener by hand.
 */
package app.tts

import android.os.Bundle
import android.speech.tts.TextToSpeech
import app.reader.SpeechData
import app.reader.VoiceEngine
import java.util.Locale
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import mix.MixVoiceManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import unnamed.VoicePlayer

@RunWith(RobolectricTestRunner::class)
class SystemVoiceManagerTest {
    /**
     * Polls check every 20 ms for up to 10 seconds and returns either way. Callers assert
     * afterwards, so a timeout shows up as a failed assertion.
     */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) Thread.sleep(20)
    }

    @Test
    fun theSystemVoiceSynthesizesAChaptersSentencesAndQueuesThemInOrder() {
        // Marks Chinese as available on the shadowed engine, to match the sentences below.
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINESE)
        val sentences = listOf("第一句。", "第二句。", "第三句。")
        // Each sentence becomes its own SpeechData with one line, so the three entries differ only
        // in startLinePosition (0, 1, 2) and text.
        val chapter = sentences.mapIndexed { i, text ->
            SpeechData(bookId = "b1", chapterId = "c1", pagePosition = 0, chapterPosition = 0, startLinePosition = i)
                .apply { lines.add(SpeechData.SpeechLine(i, text)) }
        }

        VoiceEngine.controller.state = Logger2.systemVoice
        VoiceEngine.controller.setPlaylist(chapter)
        // The platform engine is built on an IO thread; it reports itself ready once the manager holds it (the
        // shadow lists it while its constructor still runs).
        val manager = (VoiceEngine.controller as MixVoiceManager).defaultSource
        val held = SystemVoiceManager::class.java.getDeclaredField("tts").apply { isAccessible = true }
        waitFor { held.get(manager) != null }
        val engine = shadowOf(held.get(manager) as TextToSpeech)
        // Set before init is reported, so every synthesizeToFile call the manager makes after init
        // returns SUCCESS.
        engine.simulateSynthesizeToFileResult(TextToSpeech.SUCCESS)
        engine.onInitListener.onInit(TextToSpeech.SUCCESS)
        waitFor { VoicePlayer.queue.size == 3 }

        // Queue order must match sentence order, and each queued cache file is named by its
        // SpeechData's hashKey. With three sentences, both lists hold three entries.
        assertEquals(sentences, VoicePlayer.queue.map { it.text })
        assertEquals(
            chapter.map { it.hashKey },
            VoicePlayer.queue.map { it.cacheFile!!.name }
        )
    }

    /** The speed saved in the settings becomes the engine's speech rate as soon as the engine starts. */
    @Test
    fun theSavedSpeedIsTheEnginesRateOnceItStarts() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINESE)
        // Stored as 150 under the system voice's key. With the platform keeping the rate times
        // 100, reading back 150 means the engine was given a rate of 1.5.
        VoiceEngine.engine!!.putInt("KEY_CURRENT_READ_SPEED_SYSTEM", 150)
        val manager = SystemVoiceManager()
        // prepare runs on its own thread because it is not expected to return before init is
        // reported below.
        val preparing = thread { runBlocking { manager.prepare() } }
        val held = SystemVoiceManager::class.java.getDeclaredField("tts").apply { isAccessible = true }
        waitFor { held.get(manager) != null }
        val engine = held.get(manager) as TextToSpeech
        shadowOf(engine).onInitListener.onInit(TextToSpeech.SUCCESS)
        // Waits at most 10 seconds for prepare to return after init.
        preparing.join(10_000)

        // The platform keeps the rate set by setSpeechRate, times 100, in its own parameters.
        val params = TextToSpeech::class.java.getDeclaredField("mParams").apply { isAccessible = true }.get(engine) as Bundle
        assertEquals(150, params.getInt("rate"))
    }
}
