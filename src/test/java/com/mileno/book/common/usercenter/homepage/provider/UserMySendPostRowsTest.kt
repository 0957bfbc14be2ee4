package com.mileno.book.common.usercenter.homepage.provider

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.BackendSession
import app.book.say.ObbeFenItem
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The user's own discussions on their home page: a row tap, through the provider's row listener, opens its detail. */
@RunWith(RobolectricTestRunner::class)
class UserMySendPostRowsTest {

    @After
    fun closeScreens() = BackendSession.closeScreens()

    @Test
    fun aDiscussionRowOpensItsDetailPage() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = Fragment()
        host.supportFragmentManager.beginTransaction().add(fragment, "posts").commitNow()
        val post = Gson().fromJson("""{"says_id":"7"}""", ObbeFenItem::class.java)

        UserMySendPostDiscussProvider(fragment).clickListener.onItemClick(0, post)

        val detail = shadowOf(host).nextStartedActivity
        assertEquals("/app/fragment_topic_discuss_detail", detail.getParcelableExtra<Uri>("crouter_key_fragment_uri").toString())
        assertEquals("7", detail.getStringExtra("id"))
    }
}
