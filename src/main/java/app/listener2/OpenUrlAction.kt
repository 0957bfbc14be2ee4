package app.listener2

import android.content.Intent
import android.net.Uri
import com.frame.reader.ui.ReaderMenu

/**
 * 打开网址动作
 *
 * 收起菜单后，在浏览器中打开设置中的网址；网址为空时不处理，打开失败时忽略。
 *
 * @property reader 阅读器菜单管理实例
 */
class OpenUrlAction(val reader: ReaderMenu) : Function0<Unit> {

    override fun invoke() {
        // The menu is hidden first, even when the context or url is missing.
        reader.hideMenuIfShown()
        val context = reader.reader
        val siteUrl = reader.settings.bookId // the menu stores the current chapter's url here
        if (context == null || siteUrl.isNullOrEmpty()) {
            return
        }

        // Failures, such as no app handling the url, are swallowed so this action never throws.
        runCatching {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(siteUrl))
            context.startActivity(intent)
        }
    }
}
