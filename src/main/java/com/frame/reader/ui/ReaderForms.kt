package com.frame.reader.ui

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import app.book.ChapterPage
import animation.PageAnim
import app.book2.BookChapterData
import app.cache3.CacheStores
import app.cache3.CacheWebBookStore
import binding.ErrorBinding
import book.detail2.BookDetailData
import book.detail2.BookDetailInfoWrapper
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import com.mileno.book.common.drarator.DraraTorApi
import com.mileno.book.common.websearch.bean.WebBookBean
import novel.source.SourceItem
import downloader.BookDownloader
import app.dialog.DialogConfig
import app.dialog.ViewBindingDialogFragment
import app.book.PageLoader2
import app.book.PageTouchListener
import app.elvotor.SpeakerRegistry
import app.reader.ReaderSettings
import app.reader.SpeechController
import app.reader.SpeechPair
import app.reader.VoiceEngine
import app.reader.VoiceSpeaker
import app.settings2.ThemeManager
import app.reader.TxtChapter
import com.frame.reader.manager.BookManager
import com.frame.reader.page.BottomPage
import com.frame.reader.page.PageView
import app.reader.ad.ReaderAdHost
import app.reader.style.PageStyle

/*
 * The call forms the reader screens use on the page view, the bottom status bar and BookManager:
 * each is the class's own member under the name those screens call.
 */
fun PageView.setOnPageTouchListener(listener: PageTouchListener?) {
    onPageTouchListener = listener
}

fun PageView.setReaderAdListener(listener: ReaderAdHost?) {
    readerAdListener = listener
}

/** Auto reading is on: a centre tap then opens the reader settings instead of hiding the menu. */
fun PageView.isAutoPaging() = hasPageMode()
fun PageView.isMenuShowing() = hasPageMode()
fun PageView.hasSelection() = hasPageMode()

/** Draws the current page again once loading has ended. */
fun PageView.hideLoading() = refreshPage()
fun PageView.reset() = refreshPage()

fun BottomPage.showProgress(text: String) = updatePage(text)
fun BottomPage.setProgress(text: String) = updatePage(text)
fun BottomPage.applyPageStyle(style: PageStyle) = applyTextColor(style)
fun BottomPage.applyStyle(style: PageStyle) = applyTextColor(style)
fun BottomPage.updateStyle(style: PageStyle) = applyTextColor(style)

/** Chapters near the reading place that are not cached yet: their contents are fetched. */
fun BookManager.loadChapterInfo(chapters: List<TxtChapter?>?) = loadChapterInfo(chapters?.filterNotNull()?.toMutableList())
fun BookManager.setChapterList(chapters: List<TxtChapter?>?) = loadChapterInfo(chapters)

/** The mobile-data tip before an online voice starts is the listen guide. */
fun ReaderSettings.isShowListenGuide() = isListenBookFlowTip

val ThemeManager.isNightMode: Boolean get() = darkMode

fun SpeakerRegistry.isElvoTor(speaker: VoiceSpeaker) = containsSpeaker(speaker)

fun VoiceEngine.getSettings(): SpeechController = controller

/** Before listening restarts, the sentence being spoken (the listeners' highlight) is cleared. */
fun VoiceEngine.setListener(speech: SpeechPair?) = sendSpeech(speech)

fun SpeechController.getSpeaker(): VoiceSpeaker? = state

/** Saves the reading place (chapter and page) of the open book. */
fun PageLoader2.saveRecord() = refresh()

/** The pages laid out for the neighbouring chapters: dropped, they are laid out again. */
var PageLoader2.cachedLayout: MutableList<ChapterPage>?
    get() = nextPages
    set(value) {
        nextPages = value
        prevPages = value
    }

/** The page kept to restore after a turn. */
var PageLoader2.cachedPage: ChapterPage?
    get() = initialPage
    set(value) {
        initialPage = value
    }

val PageLoader2.chapterList: List<TxtChapter> get() = chapters

/** The chapter ad's names for the page view, its turn animation and the page shown. */
val PageLoader2.view: PageView get() = pageView
val PageLoader2.curPage: ChapterPage? get() = currentPage
val PageView.pageAnimation: PageAnim? get() = pageAnim
val PageAnim.isRunning: Boolean get() = running

/** The ad page a chapter ends with. */
val ChapterPage.hasAd: Boolean get() = loaded

/** The page is drawn again; scrolling pages redraw the same way. */
fun PageView.refreshPage(scroll: Boolean) = refreshPage()

val PageLoader2.isChapterOpen: Boolean get() = opened

// The reader's names for a binding dialog's own members.
fun <VB : ViewBinding> ViewBindingDialogFragment<VB>.setStyle(style: (DialogConfig) -> Unit) = configure(style)

var <VB : ViewBinding> ViewBindingDialogFragment<VB>.callback: ((VB, ViewBindingDialogFragment<VB>) -> Unit)?
    get() = onViewBound
    set(value) {
        onViewBound = value
    }

fun <VB : ViewBinding> ViewBindingDialogFragment<VB>.show(activity: FragmentActivity) = showInActivity(activity)

/** The reader's own names for applying its style and settings again. */
fun PageLoader2.setStyle(style: PageStyle) {
    ReaderSettings.styleLiveData.value = style
}

/** The book is laid out again from its file (a local book's chapters are read anew) with the text settings. */
fun PageLoader2.updateFileSettings() {
    setTextSize(ReaderSettings.textSize)
    setSpaceSize(ReaderSettings.spaceSize)
    onReset()
}

val PageLoader2.hasInitialized: Boolean get() = opened

/** The settings store the reader screens read their prompts' switches from. */
val CacheStores.settings get() = config

/** The reader's own settings store (its prompts, eye mode, listen tip), under the other copy's name. */
fun CacheStores.prefs() = readerSetting

val BookManager.bookId2: String get() = getBookId()

fun BookManager.getLocalRepository() = localRepository

/** Queues a server book for download from the given chapter. */
suspend fun BookDownloader.enqueueDownload(bookId: String?, bookName: String?, fromChapter: Int) =
    downloadBook(bookId, bookName, fromChapter)

/** Queues a web book for download from the given chapter. */
suspend fun BookDownloader.addDownloadTask(book: WebBookBean?, fromChapter: Int) = downloadNewBook(book, fromChapter)

fun ServerBookStoreManager.getCurrentServerTimeString() = currentServerTimeString()

fun ServerBookStoreManager.setDataChanged(changed: Boolean) {
    dataChanged = changed
}

fun DraraTorApi.fetchBookDetail(bookId: String?, isDeleteCache: Boolean) = bookDetail(bookId, isDeleteCache)

val BookDetailInfoWrapper.bookInfo: BookDetailData? get() = book_info

val BookDetailData.finishType: String? get() = finish_type

val BookDetailData.title: String? get() = name

/** The book's id on the server, which the net reader reports a read under. */
val BookDetailData.sourceId: String? get() = bookId

/** No id is no book in the store. */
fun CacheWebBookStore.hasBookInStore(bookId: String?) = bookId != null && hasBookInStore(bookId)

/** The net reader's names for the error view's retry and change-source buttons. */
val ErrorBinding.refreshView: TextView get() = tvErrorRetry
val ErrorBinding.changeSourceView: TextView get() = tvErrorChangeSource
val ErrorBinding.tvErrorRefresh: TextView get() = tvErrorRetry

var <VB : ViewBinding> ViewBindingDialogFragment<VB>.showListener: ((VB, ViewBindingDialogFragment<VB>) -> Unit)?
    get() = onViewBound
    set(value) {
        onViewBound = value
    }

fun <VB : ViewBinding> ViewBindingDialogFragment<VB>.observeDismiss(listener: (ViewBindingDialogFragment<VB>) -> Unit) =
    setOnDismissAction(listener)

val SourceItem.sourceName: String? get() = name

/** A chapter as the catalog's row data. */
fun TxtChapter.toBookRecord() = BookChapterData(bookId, title, cid, link, start, end)
