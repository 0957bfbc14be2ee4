/*
 * Turns a type code, plus an optional subtype, url and id, into at most one navigation action.
 * Type 2 dispatches on subType to a fixed route, a RouteNavigator target or a home-tab event. Type
 * 3 opens the web route with url, and type 4 opens book detail for id. Most branches build a
 * Request whose context is a weak reference to the application, so the activity argument matters
 * only for subtype 14. Unknown or null codes, and subtypes 13 and 16, do nothing.
 */
package app.events

import androidx.fragment.app.FragmentActivity
import router.RouteBuilder
import app.router2.RouteNavigator
import app.router3.AppHolder
import app.router3.Request
import app.usercenter.UserCenter
import com.frame.reader.manager.OpenBook
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.home.HomeTab
import java.lang.ref.WeakReference

/**
 * 导航路由器 - 根据类型和目标进行页面跳转
 */
object NavigationRouter {
    /**
     * 执行导航跳转
     * @param activity 需要 Activity 上下文的跳转使用
     * @param type 类型: 2=功能, 3=网页, 4=书籍
     * @param subType 子类型: 具体功能入口
     * @param url 网页链接
     * @param id 书籍ID
     */
    fun route(
        activity: FragmentActivity?,
        type: String?,
        subType: String?,
        url: String?,
        id: String?,
    ) {
        // Codes are compared as exact strings, so "02" or null matches no branch and the call
        // returns without effect; the same holds for an unmatched subType.
        when (type) {
            "2" -> {
                // 功能入口
                when (subType) {
                    "1" -> {
                        // Every Request.Builder branch repeats the same steps: set the application
                        // as a weak-referenced context, set a path, then navigate.
                        val builder = Request.Builder()
                        builder.contextRef = WeakReference(AppHolder.application)
                        builder.path("/app/fragment_to_sign")
                        builder.navigate()
                    }
                    "2" -> {
                        val builder = Request.Builder()
                        builder.contextRef = WeakReference(AppHolder.application)
                        builder.path("/app/feedback")
                        builder.navigate()
                    }
                    "3" -> {
                        val builder = Request.Builder()
                        builder.contextRef = WeakReference(AppHolder.application)
                        builder.path("/app/fragment_user_level")
                        builder.navigate()
                    }
                    "4" -> {
                        val builder = Request.Builder()
                        builder.contextRef = WeakReference(AppHolder.application)
                        builder.path("/app/fragment_vip_center")
                        builder.navigate()
                    }
                    "5" -> LiveEventBus.get(HomeTabSelectEvent::class.java)
                        .post(HomeTabSelectEvent(HomeTab.BookshelfTab))
                    "6" -> {
                        val builder = Request.Builder()
                        builder.contextRef = WeakReference(AppHolder.application)
                        builder.path("/app/fragment_task_list")
                        builder.navigate()
                    }
                    "7" -> LiveEventBus.get(HomeTabSelectEvent::class.java)
                        .post(HomeTabSelectEvent(HomeTab.BookFindTab))
                    "8" -> {
                        val builder = Request.Builder()
                        builder.contextRef = WeakReference(AppHolder.application)
                        builder.path("/app/fragment_use_help")
                        builder.navigate()
                    }
                    "9" -> {
                        // The ranking route gets KEY_EXTRA set to Int.MIN_VALUE; because of ?., a
                        // null postcard skips the extra, but navigate still runs.
                        val rank = RouteBuilder.create("/app/book_city_rank")
                        rank.postcard?.withInt("KEY_EXTRA", Int.MIN_VALUE)
                        rank.navigate()
                    }
                    "10" -> RouteNavigator.bookWanjieFragment().navigate()
                    "11" -> RouteNavigator.bookNewLatestFragment().navigate()
                    "12" -> {
                        val builder = Request.Builder()
                        builder.contextRef = WeakReference(AppHolder.application)
                        builder.path("/app/fragment_invite")
                        builder.navigate()
                    }
                    "13" -> {
                    }
                    "14" -> {
                        // Only this route uses activity, and the navigation runs inside
                        // UserCenter.checkLogin rather than directly.
                        UserCenter.checkLogin(activity ?: return) {
                            // Reached only with a non-null activity, since otherwise route returns
                            // early; the bind route receives the shuyou fragment path under
                            // KEY_FRAGMENT and Int.MIN_VALUE under KEY_EXTRA, and navigates from
                            // activity rather than the application.
                            val bind = RouteBuilder.create("/app/bind_fragment")
                            bind.postcard?.withString("KEY_FRAGMENT", "/app/fragment_book_shuyou")
                            bind.postcard?.withInt("KEY_EXTRA", Int.MIN_VALUE)
                            bind.navigate(activity)
                        }
                    }
                    "15" -> RouteNavigator.findColumListFragment().navigate()
                    "16" -> {
                    }
                }
            }
            "3" -> {
                // 跳转网页
                val builder = Request.Builder()
                // url is passed through as-is, null included, under the "url" extra, and this
                // branch starts through setUri/start rather than path/navigate.
                builder.contextRef = WeakReference(AppHolder.application)
                builder.setUri("/app/web").putStringExtra("url", url).start()
            }
            "4" -> {
                // 跳转书籍
                if (!id.isNullOrEmpty() && id != OpenBook.lastTag) {
                    // lastTag is set before start runs, so the guard blocks this id next time even
                    // if starting fails.
                    OpenBook.lastTag = id
                    val builder = Request.Builder()
                    builder.contextRef = WeakReference(AppHolder.application)
                    builder.setUri("/app/fragment_book_detail").putStringExtra("id", id).start()
                }
            }
        }
    }
}
