/*
 * Opens book 1001 in ActivityNetReader from the Intent that OpenBook starts, taps the page centre
 * to show the menu, and starts listening from the menu's listen entry. It then drives the
 * listening panel and the dialogs the panel opens. Listening state lives in BookManager.fileStore
 * and VoiceEngine, which outlast a single test, so the @After resets them and dismisses each
 * DialogFragment before the activity is destroyed. Panels are read through shownDialog.
 * RecyclerViews inside dialogs are measured and laid out by hand so that view holders exist before
 * a click. ShadowNativeEngine is installed as a Robolectric shadow for every test here.
 */
package com.frame.reader.ui

import android.content.Intent
import android.media.AudioManager
import android.provider.Settings
import app.ScreenSteps.shown
import app.ScreenSteps.tap
import app.ScreenSteps.toast
import app.dialog2.BaseProgressDialog
import app.money.checkCard
import app.tts.xunfei.SpeechModelStore
import app.usercenter.UserCenter
import com.frame.reader.listen.dialog.getModelPath
import com.frame.reader.listen.dialog.getSecondaryModelPath
import com.mileno.book.R
import com.mileno.book.common.usercenter.UserApi
import java.io.File
import java.util.zip.ZipInputStream
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.BackendSession
import app.ScreenSteps
import app.BackendSession.waitFor
import app.cache3.TtsResourceUpdater
import app.listen.session.SpeechTimer
import kotlinx.coroutines.runBlocking
import app.reader.PlayState
import app.reader.VoiceEngine
import app.tts.SystemVoiceManager
import mix.MixVoiceManager
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.Locale
import app.valneren.ShadowNativeEngine
import binding.ListenDialogBinding
import com.frame.reader.manager.BookManager
import com.frame.reader.manager.OpenBook
import databinding.TimerDialogBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Listening to a server book from the reader's menu: its sleep timer, a pause when the headset is unplugged, and the panel's offline engine and voice downloads. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class ListenTest {
    private var screen: ActivityController<ActivityNetReader>? = null

    @After
    fun stopListeningAndClose() {
        // an open panel keeps its dialog tag taken, and listening and its timer are the app's own (BookManager's) state
        screen?.get()?.supportFragmentManager?.fragments?.filterIsInstance<DialogFragment>()?.forEach { it.dismissAllowingStateLoss() }
        BookManager.fileStore.resume2()
        VoiceEngine.controller.pause()
        screen?.pause()?.stop()?.destroy()
        // The screens are closed before logging out, and the next test logs in with a fresh
        // address.
        BackendSession.closeScreens()
        BackendSession.logOut()
    }

    private fun shownDialog(reader: ActivityBaseReader): ViewGroup {
        // Half a second of looper time lets the dialog just requested be committed and shown
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The last DialogFragment in the manager is the most recently added one. Its window's
        // content frame holds the dialog's inflated root as child 0, which is what the binding
        // classes bind to.
        val window = reader.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog!!.window!!
        return window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
    }

    /** Opens book 1001 in the reader and starts listening from its menu. */
    private fun listen(beforeReading: () -> Unit = {}): ActivityNetReader {
        // System.nanoTime makes each address distinct, so no two calls share an account.
        BackendSession.logIn("listen${System.nanoTime()}@bookapp.local")
        // This runs after login and before the book opens, so whatever it fetches or redeems is in
        // place when the panel first reads it.
        beforeReading()
        OpenBook.lastClickTime = 0
        OpenBook(_bookId = "1001", _bookName = "").openBook()
        // openBook only starts an activity. Its Intent is taken from the shadow application, and
        // setup runs the reader through create, start and resume.
        screen = Robolectric.buildActivity(ActivityNetReader::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        val reader = screen!!.get()
        // The page is touched only once the controller's status reaches 2, the same value every
        // reader test here waits for.
        waitFor { reader.readerController.status == 2 }
        val page = reader.viewBinding.pageView
        val t = SystemClock.uptimeMillis()
        // A down event and an up event 50 ms apart at the page's centre form the tap that shows
        // the menu whose listen entry is clicked next.
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, page.width / 2f, page.height / 2f, 0))
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, page.width / 2f, page.height / 2f, 0))

        reader.readerMenuController.viewBinding.tvListen.performClick()
        return reader
    }

    @Test
    fun listeningStartsFromTheMenuAndTakesASleepTimer() {
        val reader = listen()
        assertTrue(BookManager.fileStore.isPlaying())
        ListenDialogBinding.bind(shownDialog(reader)).tvTimer.performClick()
        val timers = TimerDialogBinding.bind(shownDialog(reader)).rvItems
        // The enum's ordinal is used as the adapter position, so the timer rows must follow
        // SpeechTimer's declared order.
        timers.scrollToPosition(SpeechTimer.ONE_PAGE.ordinal)
        // An exact 1080×1920 measure and layout lets the RecyclerView create view holders without
        // a real screen pass.
        timers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        timers.layout(0, 0, 1080, 1920)
        timers.findViewHolderForAdapterPosition(SpeechTimer.ONE_PAGE.ordinal)!!.itemView.performClick()
        // The pick is read back from BookManager's store, not from the dialog.
        assertEquals(SpeechTimer.ONE_PAGE, BookManager.fileStore.getSession())
        // the listening panel shows the running timer
        val panel = ListenDialogBinding.bind(shownDialog(reader))
        // 1.5 s of looper time lets the panel update its timer row after the pick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(View.VISIBLE, panel.rbCloseTimer.visibility)
    }

    @Test
    fun anUnpluggedHeadsetPausesListening() {
        // Robolectric's TextToSpeech shadow must report Chinese as available for the platform
        // voice to be used.
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINESE)
        VoiceEngine.controller.pause() // the voices as a media key's pause leaves them: the platform engine is built anew
        listen()
        // the platform voice engine (the default voice) reports itself ready, as a device's would
        val voice = (VoiceEngine.controller as MixVoiceManager).defaultSource
        val engine = SystemVoiceManager::class.java.getDeclaredField("tts").apply { isAccessible = true }
        // The TextToSpeech is built after listening starts, so the field may still be null at
        // first.
        waitFor { engine.get(voice) != null }
        // Calling the shadow's init listener with SUCCESS stands for a device engine finishing its
        // start, which playback is waited on next.
        shadowOf(engine.get(voice) as TextToSpeech).onInitListener.onInit(TextToSpeech.SUCCESS)
        // Each check first idles 200 ms of looper time, so speech progress can run between checks.
        fun turnUntil(state: PlayState) = waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            VoiceEngine.state.value == state
        }
        turnUntil(PlayState.Playing)
        assertEquals(PlayState.Playing, VoiceEngine.state.value)

        // ACTION_AUDIO_BECOMING_NOISY is the platform broadcast sent when audio output is about to
        // leave a headset.
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        turnUntil(PlayState.Pause)
        assertEquals(PlayState.Pause, VoiceEngine.state.value)
    }

    @Test
    fun anOnlineVoiceTappedByAReaderWithoutVipOpensTheVipCentre() {
        // the voices the home screen loads at its start (HomeInitAction)
        val reader = listen { runBlocking { TtsResourceUpdater.update() } }
        val panel = ListenDialogBinding.bind(shownDialog(reader))
        assertEquals(View.VISIBLE, panel.llOnlineVoice.visibility)
        val voices = panel.rvOnlineVoice
        voices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        voices.layout(0, 0, 1080, 400)
        // The voice before the tap. Equality afterwards shows that the tap did not switch voice.
        val before = VoiceEngine.controller.state
        // Position 0 is the first online voice. For this non-VIP reader, the tap opens another
        // screen instead of changing the voice.
        voices.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var opened: Intent? = null
        waitFor { opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; opened != null }
        // The started Intent carries the fragment route in the crouter_key_fragment_uri extra.
        assertEquals("/app/fragment_vip_center", opened!!.extras!!.get("crouter_key_fragment_uri").toString())
        assertEquals(before, VoiceEngine.controller.state)
    }

    /** The panel's engine button downloads the offline engine: the unknown-apps permission is asked for, then it is installed. */
    @Test
    fun theOfflineEngineIsDownloadedAndHandedToTheInstaller() {
        val app = RuntimeEnvironment.getApplication()
        // the engine's address, as the home screen's start stores it
        val reader = listen { runBlocking { TtsResourceUpdater.update() } }
        val panel = ListenDialogBinding.bind(shownDialog(reader))
        // the reader's source statement goes first
        tap(reader.shown(app.getString(R.string.xb_dialog_understand)))
        // The download lands here. It is deleted before each attempt, so exists() reports that
        // attempt's file.
        val engine = File(app.externalCacheDir, "xb_tts/tts.apk")
        // Install permission is false at first, so the flow must stop at the prompt to go to
        // settings.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
        fun download() {
            engine.delete()
            tap(panel.rbDownloadTTS)
            tap(reader.shown(app.getString(R.string.xb_confirm)))
            // The download counts as done when the file exists and no BaseProgressDialog is still
            // showing.
            waitFor { engine.exists() && ShadowDialog.getShownDialogs().none { it is BaseProgressDialog && it.isShowing } }
        }
        download()
        // The last progress dialog shown; its final message must read 100%.
        val progress = ShadowDialog.getShownDialogs().filterIsInstance<BaseProgressDialog>().last()
        assertEquals("正在下载100%", shadowOf(progress).message)
        tap(reader.shown(app.getString(R.string.xb_go_setting)))
        // generateSequence drains every activity started so far and looks for the unknown-apps
        // settings screen among them.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.any { it.action == Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES })

        // With permission granted, the second download must go on to the installer Intent.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        download()
        // After draining, the last started activity is the install request.
        val install = generateSequence { shadowOf(app).nextStartedActivity }.last()
        assertEquals("application/vnd.android.package-archive", install.type)
        // The content behind the Intent's uri must open as a zip with at least one entry, as an
        // APK does.
        assertTrue(ZipInputStream(app.contentResolver.openInputStream(install.data!!)).nextEntry != null)
    }

    /** A VIP reader taps an offline voice: its model files are downloaded, and listening goes on in it. */
    @Test
    fun anOfflineVoiceIsDownloadedAndThenReadIn() {
        // The controller's voice before the test. It is put back at the end because the controller
        // outlives the test.
        val before = VoiceEngine.controller.state
        val reader = listen {
            // Before the reader opens, this redeems a card, refreshes the user info so the new
            // status is read, and loads the voice list.
            runBlocking { UserApi.checkCard("LISTEN-VIP-7DAYS").await(); UserCenter.refreshUserInfo(); TtsResourceUpdater.update() }
        }
        val voices = ListenDialogBinding.bind(shownDialog(reader)).rvVipVoice
        waitFor { voices.adapter != null }
        voices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        voices.layout(0, 0, 1080, 400)
        // single() requires exactly one offline model in the store.
        val xiaoyan = SpeechModelStore.getModels().single()
        tap(voices.findViewHolderForAdapterPosition(0)!!.itemView)
        // Once the tap's downloads finish, the controller's state must become that model.
        waitFor { VoiceEngine.controller.state == xiaoyan }
        assertEquals(xiaoyan, VoiceEngine.controller.state)
        // Both the main and the secondary model paths must be non-empty after the download.
        assertTrue(SpeechModelStore.getModelPath(xiaoyan).isNotEmpty() && SpeechModelStore.getSecondaryModelPath(xiaoyan).isNotEmpty())
        VoiceEngine.controller.state = before
    }

    @Test
    fun theSleepTimerListsEachChoiceOnItsOwnRow() {
        val reader = listen()
        ListenDialogBinding.bind(shownDialog(reader)).tvTimer.performClick()
        val timers = TimerDialogBinding.bind(shownDialog(reader)).rvItems
        timers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        timers.layout(0, 0, 1080, 1920)
        // childCount counts laid-out rows only. At 1920 px tall, the counts match only if every
        // SpeechTimer value has its own row.
        assertEquals(SpeechTimer.values().size, timers.childCount)
    }

    @Test
    fun theChapterButtonsMoveListeningAndThePage() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINESE)
        VoiceEngine.controller.pause() // the voices as a media key's pause leaves them: the platform engine is built anew
        val reader = listen()
        // the platform voice engine (the default voice) reports itself ready, as a device's would
        val voice = (VoiceEngine.controller as MixVoiceManager).defaultSource
        val engine = SystemVoiceManager::class.java.getDeclaredField("tts").apply { isAccessible = true }
        waitFor { engine.get(voice) != null }
        shadowOf(engine.get(voice) as TextToSpeech).onInitListener.onInit(TextToSpeech.SUCCESS)
        /** The chapter the engine's playlist reads, once the reader shows [chapter]. */
        fun listenedAt(chapter: Int): Int? {
            // Each round idles 200 ms. Both the reader's chapter and the first chapter in the
            // voice's playlist must reach the target before the wait ends.
            waitFor {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                reader.readerController.chapterIndex == chapter && voice.chapters?.firstOrNull()?.chapterPosition == chapter
            }
            return voice.chapters?.firstOrNull()?.chapterPosition
        }
        assertEquals(0, listenedAt(0))
        val panel = ListenDialogBinding.bind(shownDialog(reader))

        // In this test, tapping ivBookXia moves to chapter 1 and ivBookShang moves back to chapter
        // 0; the title checks confirm the page moved too.
        ScreenSteps.tap(panel.ivBookXia)
        assertEquals(1, listenedAt(1))
        assertEquals("第二章 会说话的信标", reader.readerController.currentChapter?.title)

        ScreenSteps.tap(panel.ivBookShang)
        assertEquals(0, listenedAt(0))
        assertEquals("第一章 边缘航线", reader.readerController.currentChapter?.title)
    }
}
