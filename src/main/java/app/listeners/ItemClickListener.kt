package app.listeners

import android.view.View
import app.book.say.ObbeFenItem
import router.RoutePath
import router.toProfile
import router.toTopic

/** A post header's links: case 0 opens the post's topic, case 1 its author's home page. */
class ItemClickListener(private val post: ObbeFenItem, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> v.context.toTopic { putId(post.topicInfo?.id) }
            1 -> v.context.toProfile { put(RoutePath.Param.UID, post.userInfo?.uuid) }
        }
    }
}
