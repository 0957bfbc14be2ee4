package app.observers

import com.frame.reader.ui.ActivityBaseReader
import android.content.Intent
import com.frame.reader.ui.ActivityNetReader

/**
 * 创建打开网络书籍阅读器的Intent。
 *
 * @property context 阅读器 Activity，用于初始化 Intent。
 */
class OpenNetReaderAction(private val context: ActivityBaseReader) : () -> Intent {
    /**
     * Each call builds a new Intent with no extras; starting it is left to the caller.
     */
    override fun invoke(): Intent {
        // 返回一个用于打开 ActivityNetReader 的 Intent
        return Intent(context, ActivityNetReader::class.java)
    }
}
