/*
 * Controls the reader's seek-bar panel. It shows and hides the top, center and bottom menus with
 * animations, fills in the title, source text and seek-bar range, and reports each toggle through
 * a MenuListener. It reads book state from the activity's view model and chapter state from its
 * reader controller. The click and seek handlers in this package reach the reader through these
 * two properties.
 */
package app.observers

import com.frame.reader.ui.ActivityBaseReader
import android.view.View
import androidx.lifecycle.Observer
import app.reader.style.PageStyle as ReaderStyle
import app.ui.binding.SeekBarPanelBinding
import com.frame.reader.manager.BookManager as ReaderManager

class ReaderMenuController(
    val reader: ActivityBaseReader,
    val viewBinding: SeekBarPanelBinding,
    val listener: MenuListener
) {
    // 定义一个内部接口（MenuListener）
    interface MenuListener {
        fun isCollected(): Boolean
        fun canHideMenu(): Boolean
        fun isPlaying(): Boolean
        fun onMenuToggled() // 当菜单状态改变时触发
        fun onStop()
        fun onHidePanel()
        fun onShowPanel()
        fun hasNextChapter(): Boolean
        fun onReadingStateChanged(reading: Boolean)
        fun isSpeaking(): Boolean
        fun onPageStart()
    }

    /**
     * Both are read once, when the controller is built, and keep the references the activity held
     * at that moment.
     */
    val bookState = reader.viewModel
    val chapterState = reader.readerController

    // 阅读样式的观察者
    @Suppress("UNCHECKED_CAST")
    val progressObserver: Observer<ReaderStyle> = ThemeObserver(this, 0) as Observer<ReaderStyle>

    /**
     * 如果菜单当前可见，则隐藏它。
     * @return 如果菜单当前可见，则返回 true，否则返回 false。
     */
    fun dismissMenuIfVisible(): Boolean {
        // Top-menu visibility stands for all three menus, since toggleMenu shows and hides them
        // together.
        return if (viewBinding.llTopMenu.isShown) {
            toggleMenu()
            true
        } else {
            false
        }
    }

    fun showBookSource(webUrl: String) {
        viewBinding.apply {
            textView1.text = webUrl
            // An empty URL hides the whole source row instead of showing blank text.
            llBookSource.visibility =
                if (webUrl.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    fun setTitle(title: String) {
        viewBinding.textView2.text = title
    }

    fun setProgressEnabled(enabled: Boolean) {
        viewBinding.seekBar.isEnabled = enabled

    }

    fun setProgressMax(maxProgress: Float) {
        // Float values are truncated toward zero, so 12.9 becomes a maximum of 12. setProgress
        // below truncates in the same way.
        viewBinding.seekBar.max = maxProgress.toInt()
    }

    fun setProgress(progress: Float) {
        viewBinding.seekBar.setProgress(progress.toInt())
    }

    /**
     * 呼出/隐藏 阅读界面的 SeekBar 与 toolbar
     */
    fun toggleMenu() {
        // Returns without changing anything, and without notifying the listener, unless
        // bookState.isLoading is true.
        if (!bookState.isLoading) {
            return
        }
        if (viewBinding.llTopMenu.isShown) {
            viewBinding.llTopMenu.run {
                // The out animations start before the views are set to GONE.
                startAnimation(ReaderManager.topOutAnim)
            }
            viewBinding.llBottomMenu.run {
                startAnimation(ReaderManager.bottomOutAnim)
            }
            //消失
            viewBinding.llTopMenu.visibility = View.GONE
            viewBinding.llCenterMenu.visibility = View.GONE
            viewBinding.llBottomMenu.visibility = View.GONE
        } else {
            viewBinding.llTopMenu.visibility = View.VISIBLE
            viewBinding.llCenterMenu.visibility = View.VISIBLE
            viewBinding.llBottomMenu.visibility = View.VISIBLE
            //出现
            viewBinding.llTopMenu.run {
                startAnimation(ReaderManager.topInAnim)
            }
            viewBinding.llBottomMenu.run {
                startAnimation(ReaderManager.bottomInAnim)
            }
            val chapter = chapterState.currentChapter
            // The current chapter's resolved URL is stored as bookId. A missing chapter or a null
            // URL gives an empty string, which hides the source row.
            bookState.bookId = chapter?.resolveUrl(null) ?: ""
            showBookSource(bookState.bookId)
        }
        // Called after both the hide and the show branch.
        listener.onMenuToggled()
    }
}
