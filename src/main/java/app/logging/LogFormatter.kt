/*
 * Turns xlog records into single text lines of timestamp, level name and message, and is the
 * flattener FileLogger's file printer uses. The companion also stores discussion drafts per user
 * and topic in the draft cache.
 */
package app.logging

import app.cache3.CacheStores
import app.usercenter.UserCenter
import time.DateFormats
import app.ui.ToastUtils2
import com.elvishew.xlog.flattener.Flattener
import com.elvishew.xlog.flattener.Flattener2
import java.util.Date

class LogFormatter : Flattener2, Flattener {

    companion object {
        @JvmField
        val INSTANCE = LogFormatter()

        @JvmStatic
        fun saveDiscussContent(topicId: String, content: String?) {
            // An empty topicId saves nothing and a null content is stored as an empty string. The
            // key joins the prefix, the current user's uuid and topicId, so with no user info it
            // holds the text null.
            topicId.run {
                if (isNotEmpty()) {
                    val key = "KEY_DISCUSS_CONTENT${UserCenter.userInfoLiveData.value?.uuid}$topicId"
                    CacheStores.draft.put(key, content.orEmpty())
                }
            }
        }

        @JvmStatic
        fun saveDiscussTitle(topicId: String, content: String?) {
            topicId.run {
                if (isNotEmpty()) {
                    val key = "KEY_DISCUSS_TITLE${UserCenter.userInfoLiveData.value?.uuid}$topicId"
                    CacheStores.draft.put(key, content.orEmpty())
                }
            }
        }
    }

    override fun flatten(time: Long, level: Int, tag: String?, msg: String?): CharSequence? {
        // The tag is left out, giving "date time:millis LEVEL/msg".
        return DateFormats.forPattern("yyyy-MM-dd HH:mm:ss:SSS").format(Date(time)) +
                " " + ToastUtils2.levelName(level) + "/" + msg
    }

    /**
     * Stamps the record with the current time.
     */
    override fun flatten(level: Int, tag: String?, msg: String?): CharSequence? {
        return flatten(System.currentTimeMillis(), level, tag, msg)
    }
}
