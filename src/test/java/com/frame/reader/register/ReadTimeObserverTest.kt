/*
 * Checks that ReadTimeObserver stores a read-time row only when a user uuid is present. The read
 * helper calls onCreate, advances Robolectric's paused main looper by the given seconds, then
 * calls onDestroy, so the observer sees a span of that length. The test first sets process-wide
 * state: the application, the base URL and a null token. It then runs twice. With no user info,
 * the ReadBookTime row count must stay the same. With uuid "reader", the test waits for a row with
 * that userId and expects exactly one, with readTime 5.
 */
package com.frame.reader.register

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.api.ApiSwitch
import app.cache3.CacheUrl
import app.user.UserInfoBean
import app.usercenter.UserCenter
import com.google.gson.Gson
import com.mileno.book.common.cache.ReadBookTime
import core.AppContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The reader's read time: closing the page keeps the span read, only for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class ReadTimeObserverTest {
    /**
     * A bare LifecycleOwner whose registry is made with createUnsafe, which skips the main-thread
     * check. The test passes it straight to the observer's callbacks instead of moving the
     * registry through states.
     */
    private val owner = object : LifecycleOwner {
        override val lifecycle: Lifecycle = LifecycleRegistry.createUnsafe(this)
    }

    @Test
    fun aRefusedUploadKeepsTheSpanForTheUser() {
        AppContext.application = RuntimeEnvironment.getApplication()
        CacheUrl.baseUrl = ApiSwitch.getCurrentApi().baseUrl
        // Clearing the token here is what leaves the later signed-in upload without a session.
        UserCenter.userToken = null

        // without a user uuid nothing is sent or stored
        UserCenter.userInfoLiveData.value = null
        // The check compares against a count taken first, so it holds whatever rows the database
        // already has.
        val before = LitePal.count(ReadBookTime::class.java)
        read(seconds = 5)
        assertEquals(before, LitePal.count(ReadBookTime::class.java))

        // no session: the server refuses the span, so it is stored for this user
        UserCenter.userInfoLiveData.value = Gson().fromJson("""{"uuid":"reader"}""", UserInfoBean::class.java)
        read(seconds = 5)
        // This loop runs at most 1000 rounds of idling the main looper and sleeping 20 ms, about
        // 20 s in all. It stops as soon as a row for "reader" exists, because the row may only
        // appear after queued looper work and real time have passed.
        for (i in 0 until 1000) {
            if (LitePal.where("userId = ?", "reader").count(ReadBookTime::class.java) > 0) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val kept = LitePal.where("userId = ?", "reader").find(ReadBookTime::class.java)
        // There must be exactly one kept row, and its readTime must equal the 5 seconds the looper
        // was advanced.
        assertEquals(listOf("reader" to 5), kept.map { it.userId to it.readTime })
    }

    private fun read(seconds: Long) {
        val observer = ReadTimeObserver()
        observer.onCreate(owner)
        // idleFor moves the paused looper's clock forward and runs any tasks due within that time;
        // this is the only time that passes between create and destroy.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        observer.onDestroy(owner)
    }
}
