/*
 * Shows and hides the reader's top, center and bottom menu bars, and fills in their title, seek
 * bar and book source row. toggleMenu is the single path for opening and closing, and
 * hideMenuIfShown closes through it too. Each toggle that gets past the readiness check plays the
 * enter or exit animations from BookManager. It then calls listener.onMenuChanged. Opening the
 * menu also reloads the book source row from the current chapter.
 */
package com.frame.reader.ui

import android.view.View
import androidx.lifecycle.Observer
import app.binding.ReaderMenuBinding2
import com.frame.reader.manager.BookManager
import app.reader.style.PageStyle

class ReaderMenu(
    val reader: ActivityBaseReader,
    val viewBinding: ReaderMenuBinding2,
    val listener: MenuListener
) {
    val settings = reader.viewModel
    val sourceManager = reader.readerController
    val activity: ActivityBaseReader get() = reader
    /**
     * isShown is true only when the top bar and every ancestor view are visible, so a hidden
     * parent also reads as "menu not visible".
     */
    val isMenuVisible: Boolean get() = viewBinding.llTopMenu.isShown

    val pageStyleObserver = Observer<PageStyle> { }


    interface MenuListener {
        fun onBackPressed(): Boolean = false

        fun onPageChanged() {}

        fun onSettingsClick()
        fun onCatalogClick()
        fun onFontClick()
        fun onBrightnessChanged(isOn: Boolean)
        fun isFullScreen(): Boolean
        fun isNightMode(): Boolean
        fun isAutoPageTurn(): Boolean
        /**
         * The default forwards to onFullScreenChanged, so a listener that only overrides that
         * method still hears of every menu change.
         */
        fun onMenuChanged() = onFullScreenChanged()//菜单状态发生变化

        fun isMenuVisible(): Boolean

        // The names another version's screens override, and the optional menu entries: an entry
        // is shown only when the listener says it has it.
        fun onFullScreenChanged() {}
        fun onAutoScrollToggle() {}
        fun isEyeModeEnabled() = false
        fun hasSendGift() = false
        fun hasDownload() = false
        fun hasRefresh() = false
        fun hasMoreSetting() = false
        fun hasChangeSource() = false
    }


    /**
     * Returns true when the menu was up at the time of the call, so the caller can treat the back
     * press as handled.
     */
    fun hideMenuIfShown(): Boolean {
        if (viewBinding.llTopMenu.isShown) {
            toggleMenu()
            return true
        }

        return false

    }


    fun setBookSource(url: String) {
        viewBinding.tvBookSource.text = url
        // An empty url hides the whole source row instead of showing a blank label.
        viewBinding.llBookSource.visibility = if (url.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

    }


    fun setTitle(title: String?) {
        viewBinding.tvTitle.text = title
    }

    fun setSeekBarEnabled(enabled: Boolean) {
        viewBinding.seekBar.isEnabled = enabled
    }

    fun setSeekMax(max: Int) {
        // The seek bar works in floats, so whole chapter or page counts are converted here and in
        // setSeekProgress.
        viewBinding.seekBar.setMax(max.toFloat())
    }

    fun setSeekProgress(progress: Int) {
        viewBinding.seekBar.setProgress(progress.toFloat())

    }


    fun toggleMenu() {

        // Does nothing, not even notifying the listener, until the book is ready (isLoading) or its page is
        // on show: a book whose chapters are all kept on the device sends no ready event.
        if (!settings.isLoading && sourceManager.status != 2) return

        // The top bar's visibility decides the direction, and all three bars are switched
        // together.
        if (viewBinding.llTopMenu.isShown) {

            viewBinding.llTopMenu.startAnimation(BookManager.topOutAnim)
            viewBinding.llBottomMenu.startAnimation(BookManager.bottomOutAnim)
            viewBinding.llTopMenu.visibility = View.GONE
            viewBinding.llCenterMenu.visibility = View.GONE
            viewBinding.llBottomMenu.visibility = View.GONE
        } else {

            // The bars are made visible before the enter animations start so that the animation
            // has a drawn view to move.
            viewBinding.llTopMenu.visibility = View.VISIBLE
            viewBinding.llCenterMenu.visibility = View.VISIBLE
            viewBinding.llBottomMenu.visibility = View.VISIBLE

            viewBinding.llTopMenu.startAnimation(BookManager.topInAnim)
            viewBinding.llBottomMenu.startAnimation(BookManager.bottomInAnim)

            //更新当前的书籍bookId
            val book = sourceManager.currentChapter
            // With no current chapter the id becomes empty, which setBookSource then uses to hide
            // the source row.
            settings.bookId = book?.resolveUrl(null) ?: ""
            setBookSource(settings.bookId)
        }

        // Reached after either branch, so the listener hears of both opening and closing.
        listener.onMenuChanged()
    }


}
