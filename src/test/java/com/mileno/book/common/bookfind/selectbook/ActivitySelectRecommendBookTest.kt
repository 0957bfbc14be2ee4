/*
 * Drives the recommendation page inside FragmentContainerBizActivity. It taps the add box, builds
 * the picker from the intent the host started for a result, taps a book by its shown title and
 * submits. It then hands the picker's result code and intent back to the host by hand and waits
 * for the title in the page's book list. Robolectric does not pass results between activities the
 * test builds itself, which is why receiveResult is called explicitly.
 */
package com.mileno.book.common.bookfind.selectbook

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.BackendSession
import app.BackendSession.views
import app.BackendSession.shownTexts
import app.BackendSession.waitFor
import app.bookfind.recommend.FragmentSendRecommend
import app.valneren.ShadowNativeEngine
import com.mileno.book.common.FragmentContainerBizActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import router.RouteBuilder

/** The recommendation page's add box opens the book picker; a book picked there is listed on the page. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class ActivitySelectRecommendBookTest {

    private fun texts(root: View) = shownTexts(root)

    /**
     * Finds the first shown TextView whose text equals words, then walks from it up its parents to
     * the nearest view with a click listener, counting itself; it throws if none has one.
     */
    private fun tap(root: View, words: String) =
        generateSequence(views(root).first { it.isShown && (it as? TextView)?.text == words }) { it.parent as? View }
            .first { it.hasOnClickListeners() }.performClick()

    @After
    fun closeScreens() = BackendSession.closeScreens()

    @Test
    fun aBookPickedFromTheRankingIsListedOnTheRecommendationPage() {
        BackendSession.logIn("pick.${System.nanoTime()}@bookapp.local")
        RouteBuilder.build("/app/bind_fragment").withString("KEY_FRAGMENT", "/app/fragment_send_recommend_book").navigate()
        val host = Robolectric.buildActivity(FragmentContainerBizActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        // single fails the test unless exactly one FragmentSendRecommend is attached to the host.
        val page = host.supportFragmentManager.fragments.filterIsInstance<FragmentSendRecommend>().single()
        waitFor { page.viewBinding.flAddBook.isShown }
        page.viewBinding.flAddBook.performClick()
        // The picker is started for a result, so its intent sits in the for-result queue rather
        // than in nextStartedActivity.
        waitFor { shadowOf(host).peekNextStartedActivityForResult() != null }
        val intent = shadowOf(host).nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(ActivitySelectRecommendBook::class.java, intent).setup().get()
        waitFor { "青锋问道" in texts(picker.window.decorView) }
        tap(picker.window.decorView, "青锋问道")
        picker.binding.tvSubmit.performClick()
        waitFor { picker.isFinishing }
        assertTrue(picker.isFinishing)
        // The same intent is passed back so the shadow can match the result to the request that is
        // still pending.
        shadowOf(host).receiveResult(intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // The list fills after the result is handled, so the test polls before asserting.
        waitFor { "青锋问道" in texts(page.viewBinding.rvBookList) }
        assertTrue("青锋问道" in texts(page.viewBinding.rvBookList))
    }
}
