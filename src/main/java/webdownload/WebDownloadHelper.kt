/*
 * Holds the fragment that download actions use. The companion's downloading flag is shared,
 * module-internal state.
 */
package webdownload

import androidx.fragment.app.Fragment

class WebDownloadHelper (
    val fragment: Fragment,
) {
    companion object {
        /**
         * 添加下载任务正在处理中
         */
        @Deprecated(message = "下载任务添加状态标志")
        internal var downloading: Boolean = false
    }
}
