package app.callbacks

import adapter.OnItemClickListener
import app.account.BindPhoneFragment
import app.book.say.ObbeFenItem
import app.bookstore.data.id
import app.friend2.FriendData
import app.router3.Request
import app.router3.RouteResult
import com.koushikdutta.async.callback.CompletedCallback
import com.mileno.book.common.bookstore.search.provider.SearchResultProvider
import com.mileno.book.common.friend.provider.FriendProvider
import com.mileno.book.common.usercenter.homepage.provider.UserMySendPostShuPingProvider
import detail.model.BookInfo
import webserver.LocalServer

/**
 * The callback several pages share, picked by type: a row click of the search results (4), the
 * friend list (5) and a user's book reviews (8); the WiFi transfer server's error (6); the
 * bind-phone page's picked area code (7).
 */
class MultiCallback(private val host: Any, private val type: Int) :
    OnItemClickListener<Any>, CompletedCallback, (RouteResult) -> Unit {

    override fun onItemClick(position: Int, item: Any) {
        when (type) {
            // The click is reported, then the book's detail opens.
            4 -> {
                val book = item as BookInfo
                SearchResultProvider.SearchClickReporter(book).report()
                Request.RequestBuilder("/app/fragment_book_detail").putStringExtra("id", book.id()).start()
            }
            5 -> (host as FriendProvider).openChat(item as FriendData)
            // The review's detail opens; its comment count and like come back to the row.
            8 -> {
                val post = item as ObbeFenItem
                Request.RequestBuilder("/app/fragment_book_find_comment_detail").putStringExtra("id", post.saysId)
                    .startForResult(UserMySendPostShuPingProvider.ShuPingResultCallback(post, host as UserMySendPostShuPingProvider))
            }
        }
    }

    /** 6: the transfer server failed, so it is stopped and its port freed. */
    override fun onCompleted(ex: Exception?) {
        if (type == 6) LocalServer.stop()
    }

    /** 7: the picked area code ("code") replaces the page's own; none picked keeps it. */
    override fun invoke(result: RouteResult) {
        if (type != 7) return
        val page = host as BindPhoneFragment
        val code = result.data?.getStringExtra("code") ?: return
        page.countryCode = code
        page.binding.label.text = "+$code"
    }
}
