/*
 * Maps a push action code to a place in the app. Codes 1, 4 and 7 post a HomeTabSelectEvent for
 * the bookshelf, find-book or mine tab. Codes 2, 3, 5 and 6 open a routed page through a request
 * bound to the given context.
 */
package push

import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.home.HomeTab
import app.events.HomeTabSelectEvent
import java.lang.ref.WeakReference
import app.router3.Request

fun dispatchAction(context: Context, action: String) {
    // Codes are compared as strings, and any other value falls through and does nothing.
    when (action) {
        "1" -> { // 书架
            LiveEventBus.get(HomeTabSelectEvent::class.java).post(
                HomeTabSelectEvent(HomeTab.BookshelfTab)
            )
        }
        "2" -> { // 任务
            val builder = Request.RequestBuilder()
            // The context is held weakly, so the request does not keep it alive.
            builder.contextRef = WeakReference(context)
            builder.setUri("/app/fragment_task_list")
            builder.start()
        }
        "3" -> { // 签到
            val builder = Request.RequestBuilder()
            builder.contextRef = WeakReference(context)
            builder.setUri("/app/fragment_to_sign")
            builder.start()
        }
        "4" -> { // 找书
            LiveEventBus.get(HomeTabSelectEvent::class.java).post(
                HomeTabSelectEvent(HomeTab.BookFindTab)
            )
        }
        "5" -> { // 邀请
            val builder = Request.RequestBuilder()
            builder.contextRef = WeakReference(context)
            builder.setUri("/app/fragment_invite")
            builder.start()
        }
        "6" -> { // VIP
            val builder = Request.RequestBuilder()
            builder.contextRef = WeakReference(context)
            builder.setUri("/app/fragment_vip_center")
            builder.start()
        }
        "7" -> { // 我的
            LiveEventBus.get(HomeTabSelectEvent::class.java).post(
                HomeTabSelectEvent(HomeTab.MineTab)
            )
        }
    }
}
