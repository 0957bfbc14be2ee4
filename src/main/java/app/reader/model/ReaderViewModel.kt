package app.reader.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.reader.ReaderSettings
import com.frame.reader.manager.OpenBook

/**
 * Defaults are read from ReaderSettings once, when the model is created. Later setting changes
 * don't update them.
 */
open class ReaderViewModel(application: Application) : AndroidViewModel(application) {

    //书籍信息
    lateinit var openBook: OpenBook

    //加载中
    var isLoading = false

    //是否加载完成
    var isEnd = false

    //加载错误
    var hasError = false

    //是否自动翻页
    var autoPageTurn = ReaderSettings.isHideNavigation

    var pageIndex = 0

    //书籍id
    var bookId = ""

    //日间/夜间
    var nightModeOn = ReaderSettings.isReadVolumeTurnPage

    // Set when the book was opened to read: leaving then offers to add it to the shelf.
    var needAddBookTip = false

    // The web reader's name for needAddBookTip.
    var needShelfTip: Boolean
        get() = needAddBookTip
        set(value) {
            needAddBookTip = value
        }

    // The finished book's end page opens only once per reader.
    var finishDialogShown = false

    // The web reader's name for finishDialogShown.
    var chaptersLoaded: Boolean
        get() = finishDialogShown
        set(value) {
            finishDialogShown = value
        }


}
