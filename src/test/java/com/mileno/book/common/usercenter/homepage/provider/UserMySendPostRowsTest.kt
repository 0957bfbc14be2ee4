/*
 * Checks the rows of the user's own posts under Robolectric. A post is built from JSON by Gson and
 * handed to each post row provider, and the provider's click listener and bind are called
 * directly. Each provider gets a bare Fragment added to a plain AppCompatActivity as its host. The
 * test reads the result back from the host's shadow (the activity it started) and from the bound
 * row's time view.
 */
package com.mileno.book.common.usercenter.homepage.provider

import android.net.Uri
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.BackendSession
import app.book.say.ObbeFenItem
import com.google.gson.Gson
import com.mileno.book.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The user's own posts on their home page: a discussion row's tap, through the provider's row listener, opens its detail,
 * and each kind of row shows the post's time in its time field.
 */
@RunWith(RobolectricTestRunner::class)
class UserMySendPostRowsTest {

    @After
    fun closeScreens() = BackendSession.closeScreens()

    @Test
    fun aDiscussionRowOpensItsDetailPage() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = Fragment()
        // commitNow attaches the fragment at once, so it has a host before any provider uses it,
        // and the activity it starts is recorded on the host's shadow.
        host.supportFragmentManager.beginTransaction().add(fragment, "posts").commitNow()
        val post = Gson().fromJson("""{"says_id":"7"}""", ObbeFenItem::class.java)

        // The post is passed with position 0; the test expects the listener to take the detail's
        // id from the post's says_id.
        UserMySendPostDiscussProvider(fragment).clickListener.onItemClick(0, post)

        val detail = shadowOf(host).nextStartedActivity
        // The route's fragment path travels as a Uri extra under crouter_key_fragment_uri, and the
        // post's says_id travels as the id extra.
        assertEquals("/app/fragment_topic_discuss_detail", detail.getParcelableExtra<Uri>("crouter_key_fragment_uri").toString())
        assertEquals("7", detail.getStringExtra("id"))
    }

    @Test
    fun eachRowShowsThePostsTimeInItsTimeField() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = Fragment()
        host.supportFragmentManager.beginTransaction().add(fragment, "posts").commitNow()
        val post = Gson().fromJson("""{"says_id":"7","like_num":3,"create_time":"2024-05-01 10:00"}""", ObbeFenItem::class.java)

        val shown = listOf(UserMySendPostCircleProvider(fragment), UserMySendPostRecommendProvider(fragment),
            UserMySendPostDiscussProvider(fragment)).map { provider ->
            val holder = provider.createViewHolder(LayoutInflater.from(host), FrameLayout(host))
            provider.bind(holder, post, 0)
            holder.itemView.findViewById<TextView>(R.id.tv_time).text.toString()
        }

        // The create_time string must show unchanged in all three rows, in provider order.
        assertEquals(List(3) { "2024-05-01 10:00" }, shown)
    }
}
