package com.frame.reader.ui

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.BackendSession
import app.BackendSession.waitFor
import app.listen.session.SpeechTimer
import app.valneren.ShadowNativeEngine
import binding.ListenDialogBinding
import com.frame.reader.manager.BookManager
import com.frame.reader.manager.OpenBook
import databinding.TimerDialogBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Listening to a server book from the reader's menu, with the sleep timer set to the end of the chapter. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class ListenTest {
    private fun shownDialog(reader: ActivityBaseReader): ViewGroup {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val window = reader.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog!!.window!!
        return window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
    }

    @Test
    fun listeningStartsFromTheMenuAndTakesASleepTimer() {
        BackendSession.logIn("listen${System.nanoTime()}@bookapp.local")
        OpenBook.lastClickTime = 0
        OpenBook(_bookId = "1001", _bookName = "").openBook()
        val screen = Robolectric.buildActivity(ActivityNetReader::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        val reader = screen.get()
        waitFor { reader.readerController.status == 2 }
        val page = reader.viewBinding.pageView
        val t = SystemClock.uptimeMillis()
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, page.width / 2f, page.height / 2f, 0))
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, page.width / 2f, page.height / 2f, 0))

        reader.readerMenuController.viewBinding.tvListen.performClick()
        assertTrue(BookManager.fileStore.isPlaying())
        ListenDialogBinding.bind(shownDialog(reader)).tvTimer.performClick()
        val timers = TimerDialogBinding.bind(shownDialog(reader)).rvItems
        timers.scrollToPosition(SpeechTimer.ONE_PAGE.ordinal)
        timers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        timers.layout(0, 0, 1080, 1920)
        timers.findViewHolderForAdapterPosition(SpeechTimer.ONE_PAGE.ordinal)!!.itemView.performClick()
        assertEquals(SpeechTimer.ONE_PAGE, BookManager.fileStore.getSession())
        // the listening panel shows the running timer
        val panel = ListenDialogBinding.bind(shownDialog(reader))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(View.VISIBLE, panel.rbCloseTimer.visibility)
        reader.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }
        BookManager.fileStore.resume2()
        screen.pause().stop().destroy()
        BackendSession.logOut()
    }
}
