/*
 * Opens server books 1001 and 1002 the way OpenBook does, building ActivityNetReader from the
 * Intent it starts, then drives the page, menu, drawer and settings panel, and the pages they
 * open. @Before logs in a fresh account and resets saved reading places, the finish page's once
 * flag and the click time. @After dismisses DialogFragments, idles, destroys the activity and logs
 * out. The helpers tap the page with dispatched down/up MotionEvents, idle the paused main looper,
 * and read the next started activity. Pages opened in FragmentContainerBizActivity are built from
 * that Intent, and their results reach the test through resultIntent or receiveResult.
 */
package com.frame.reader.ui

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.font.select.FontTabsFragment
import app.font.select.OnlineFontFragment
import app.font2.FontViewModel
import app.book2.BookSource
import app.book2.ReaderSettings as ReadingPlace
import app.listener2.FragmentChangeSource
import app.listener2.ReadFinishFragment
import com.frame.reader.manager.BookManager
import com.frame.reader.ui.provider.TopSourceProvider
import com.frame.reader.font.bean.FontData
import com.mileno.book.common.FragmentContainerBizActivity
import animation.PageAnim
import app.BackendSession
import app.ScreenSteps.shown
import app.bookstore.data.BookStoreDisplayType
import app.cache.LocalBookStore
import app.cache3.CacheStores
import com.mileno.book.R
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import com.mileno.book.common.cache.LocalBookDetail
import org.litepal.LitePal
import app.BackendSession.waitFor
import app.binding.ReaderMenuBinding
import binding.ItemBookMarkBinding
import app.cache3.CacheUrl
import app.http.cache.tryAwait
import app.reader.ReaderSettings
import app.reader.style.PageStyle
import app.valneren.ShadowNativeEngine
import com.frame.reader.manager.OpenBook
import com.mileno.book.http.parseEmpty
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import rxhttp.cache.RxHttpManager
import rxhttp.cache.post
import java.time.Duration

/** A server book read as its detail page opens it (OpenBook), against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class NetReaderTest {
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun logIn() {
        // System.nanoTime gives every test its own account.
        BackendSession.logIn("reader${System.nanoTime()}@bookapp.local")
        OpenBook.lastClickTime = 0
        ReadFinishFragment.visibleOnce = false // a finish page left open by an earlier test keeps it set
        // the place an earlier test read to stays in the reader's settings store: each test opens its books anew
        listOf("1001", "1002").forEach { BookManager.progressRepository.save(ReadingPlace(it)) }
    }

    private var screen: ActivityController<ActivityNetReader>? = null

    @After
    fun closeAndLogOut() {
        // panels left open would keep their tags taken (ViewBindingDialogFragment shows one dialog per tag)
        screen?.get()?.supportFragmentManager?.fragments?.filterIsInstance<DialogFragment>()?.forEach { it.dismissAllowingStateLoss() }
        // Lets the dismissals run before the activity is taken down.
        idle()
        screen?.pause()?.stop()?.destroy()
        BackendSession.closeScreens()
        BackendSession.logOut()
    }

    /**
     * openBook only starts the reader. The reader is built from the Intent it started, and this
     * returns once the controller's status reaches 2.
     */
    private fun open(bookId: String): ActivityNetReader {
        OpenBook(_bookId = bookId, _bookName = "").openBook()
        screen = Robolectric.buildActivity(ActivityNetReader::class.java, shadowOf(app).nextStartedActivity).setup()
        val reader = screen!!.get()
        waitFor { reader.readerController.status == 2 }
        return reader
    }

    /**
     * All pages of the current page object are joined, so a phrase is found across page breaks.
     */
    private fun text(reader: ActivityBaseReader) = reader.readerController.currentPage!!.pages.joinToString("")

    /**
     * Idles Robolectric's paused main looper for ms milliseconds, 500 by default, running whatever
     * falls due in that time.
     */
    private fun idle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** A tap on the middle of the page, as a reader shows the menu. */
    private fun tapCentre(reader: ActivityBaseReader) {
        val page = reader.viewBinding.pageView
        val t = SystemClock.uptimeMillis()
        // A down event and an up event 50 ms apart at the page's exact centre.
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, page.width / 2f, page.height / 2f, 0))
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, page.width / 2f, page.height / 2f, 0))
        idle()
    }

    /** The settings panel the menu's settings entry shows. */
    private fun settingsPanel(reader: ActivityBaseReader): ReaderMenuBinding {
        tapCentre(reader)
        reader.readerMenuController.viewBinding.tvSetting.performClick()
        idle()
        // The last DialogFragment is the settings panel just shown, and child 0 of its content
        // frame is the root that ReaderMenuBinding binds to.
        val window = reader.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog!!.window!!
        return ReaderMenuBinding.bind(window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    /** A tap on the page's right edge, which turns to the next page. */
    private fun tapRight(reader: ActivityBaseReader) {
        val page = reader.viewBinding.pageView
        val t = SystemClock.uptimeMillis()
        // x = width - 5 keeps the tap just inside the right edge.
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, page.width - 5f, page.height / 2f, 0))
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, page.width - 5f, page.height / 2f, 0))
        // 200 ms is enough idle time for the turn, and it keeps the repeated taps in the finish
        // tests short.
        idle(200)
    }

    /**
     * The next Intent started from the reader; the change-source and font pages are read from
     * here.
     */
    private fun startedFragment(): Intent = shadowOf(screen!!.get()).nextStartedActivity

    @Test
    fun aServerBookIsReadPageByPageAndChapterByChapter() {
        val reader = open("1001")
        val loader = reader.readerController
        assertEquals("第一章 边缘航线", loader.currentChapter?.title)
        assertTrue(text(reader).contains("拾光号是一艘老船"))

        reader.viewBinding.pageView.turnPage(PageAnim.Direction.NEXT)
        idle()
        // Any place other than chapter 0, page 0 shows that the turn took effect.
        assertNotEquals(0 to 0, loader.chapterIndex to loader.pagePosition)

        tapCentre(reader)
        assertTrue(reader.isMenuVisible)
        reader.readerMenuController.viewBinding.tvNextChapter.performClick()
        // The wait is for chapter index 2, the third chapter, whose title is checked next.
        waitFor { loader.status == 2 && loader.chapterIndex == 2 }
        assertEquals("第三章 偏离", loader.currentChapter?.title)

        // the contents drawer (the menu's 目录): a tapped chapter opens
        tapCentre(reader)
        // Here tvFont carries the catalog label, so clicking it opens the contents drawer.
        assertEquals(reader.getString(R.string.words_catalog), reader.readerMenuController.viewBinding.tvFont.text.toString())
        reader.readerMenuController.viewBinding.tvFont.performClick()
        // The drawer's state text must end with the chapter count, 共3章.
        assertTrue(reader.drawerController.viewBinding.tvBookState.text.endsWith("共3章"))
        val catalog = reader.drawerController.viewBinding.lvCatalog
        assertEquals(3, catalog.adapter.count)
        // Position 0 is the first chapter, so reading must return to its opening text.
        catalog.performItemClick(catalog, 0, 0)
        waitFor { loader.status == 2 && loader.chapterIndex == 0 }
        assertTrue(text(reader).contains("拾光号是一艘老船"))
    }

    @Test
    @Config(qualifiers = "land")
    fun aTapOnTheMiddleOfALandscapePageShowsTheMenu() {
        val reader = open("1001")
        tapCentre(reader)
        assertTrue(reader.isMenuVisible)
        // A tap on the middle must only show the menu and leave the place at chapter 0, page 0.
        assertEquals(0 to 0, reader.readerController.chapterIndex to reader.readerController.pagePosition)
    }

    @Test
    fun aSourcePickedOnTheChangeSourcePageReloadsTheBook() {
        val reader = open("1001")
        // The source in use. The finally block stores it back because it is saved per book and
        // later tests read 1001.
        val read = BookManager.detailRepository.getCurrentSource("1001")!!
        try {
            tapCentre(reader)
            reader.readerMenuController.viewBinding.tvReadHuanYuan.performClick()
            val request = startedFragment()
            assertEquals("/app/fragment_change_source", request.extras!!.get("crouter_key_fragment_uri").toString())
            val host = Robolectric.buildActivity(FragmentContainerBizActivity::class.java, request).setup().get()
            val page = host.supportFragmentManager.fragments.filterIsInstance<FragmentChangeSource>().single()
            // The page must list two sources before the test picks one.
            waitFor { page.adapter.items.size == 2 }
            // the source read now comes first
            assertEquals(read.sourceId, (page.adapter.items[0] as TopSourceProvider.TopSourceItem).source.sourceId)
            page.viewBinding.rvItems.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            // The picked source comes back as a BookSource under the item extra.
            val picked = shadowOf(host).resultIntent.getParcelableExtra<BookSource>("item")!!
            assertNotEquals(read.sourceId, picked.sourceId)

            // Delivers the change-source page's result code and Intent to the reader, as a
            // returning activity would.
            shadowOf(reader).receiveResult(request, shadowOf(host).resultCode, shadowOf(host).resultIntent)
            // Both the source name and the reload must finish; the reader then opens at the first
            // chapter.
            waitFor { BookManager.getSourceName() == picked.name && reader.readerController.status == 2 }
            assertEquals(picked.name, BookManager.getSourceName())
            assertEquals("第一章 边缘航线", reader.readerController.currentChapter?.title)
        } finally {
            BookManager.detailRepository.saveBookSource("1001", read)
        }
    }

    @Test
    fun aBookmarkInTheDrawerOpensItsChapter() {
        runBlocking {
            // Before the reader opens, this adds a bookmark for 1001 straight through the HTTP
            // client, with chapter_id 2 and page 0. Tapping it later is expected to land on
            // chapter index 1.
            RxHttpManager.post(CacheUrl.baseUrl + "v1/book_read/add_bookmark").addQuery("type", 1)
                .addQuery("book_main_id", "1001").addQuery("chapter_id", "2").addQuery("chapter_page", "0")
                .parseEmpty().tryAwait()
        }
        val reader = open("1001")
        tapCentre(reader)
        reader.readerMenuController.viewBinding.tvFont.performClick()
        val drawer = reader.drawerController.viewBinding
        // Tab 1 of the drawer holds the bookmark list.
        drawer.tabLayout.getTabAt(1)!!.select()
        // The wait needs both the single item and its laid-out view holder before the view holder
        // is bound.
        waitFor { drawer.rvMark.adapter!!.itemCount == 1 && drawer.rvMark.findViewHolderForAdapterPosition(0) != null }
        ItemBookMarkBinding.bind(drawer.rvMark.findViewHolderForAdapterPosition(0)!!.itemView).tvGoTo.performClick()
        waitFor { reader.readerController.status == 2 && reader.readerController.chapterIndex == 1 }
        assertEquals("第二章 会说话的信标", reader.readerController.currentChapter?.title)
    }

    @Test
    fun aStyleTappedInTheSettingsPanelRestylesThePage() {
        // The current style. It is put back in the finally block, since the chosen style is the
        // app's own state.
        val before = ReaderSettings.pageStyleData.value!!
        try {
            val row = settingsPanel(open("1001")).infoLayout
            // In this test, child 4 of infoLayout is the style that maps to PageStyle.colorStyle2.
            row.getChildAt(4).performClick()
            idle()
            assertEquals(PageStyle.colorStyle2, ReaderSettings.pageStyleData.value)
        } finally {
            ReaderSettings.setPageStyle(before) // the chosen style is the app's own state: later tests read the page in its first style
        }
    }

    @Test
    fun aServerFontIsDownloadedAndChosenOnTheFontPageOfTheSettingsPanel() {
        // prevText is the settings panel's font entry here; clicking it starts the select-font
        // page.
        settingsPanel(open("1001")).prevText.performClick()
        val intent = startedFragment()
        assertEquals("/app/fragment_select_font", intent.extras!!.get("crouter_key_fragment_uri").toString())
        val host = Robolectric.buildActivity(FragmentContainerBizActivity::class.java, intent).setup().get()
        idle()
        val online = host.supportFragmentManager.fragments.filterIsInstance<FontTabsFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<OnlineFontFragment>().single()
        // Two online fonts must be listed before the list is laid out.
        waitFor { online.adapter.items.size == 2 }
        val list = online.getRecyclerView()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Position 1 is the font whose font_id is "1".
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val fonts = ViewModelProvider(host)[FontViewModel::class.java]
        waitFor { fonts.fontData?.font_id == "1" }
        // isExist reports the font as present once the pick's download has finished.
        assertTrue((online.adapter.items[1] as FontData).isExist())

        host.onBackPressed()
        // Leaving the page returns the picked font under the font extra.
        assertEquals("1", shadowOf(host).resultIntent.getParcelableExtra<FontData>("font")?.font_id)
    }

    @Test
    fun backAfterGoingBackToTheFontInUseClosesTheFontPage() {
        settingsPanel(open("1001")).prevText.performClick()
        val host = Robolectric.buildActivity(FragmentContainerBizActivity::class.java, startedFragment()).setup().get()
        idle()
        val online = host.supportFragmentManager.fragments.filterIsInstance<FontTabsFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<OnlineFontFragment>().single()
        waitFor { online.adapter.items.size == 2 }
        val list = online.getRecyclerView()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val fonts = ViewModelProvider(host)[FontViewModel::class.java]
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { fonts.fontData?.font_id == "1" }
        // the reader's own font again: nothing to hand back, and back still leaves the page
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(fonts.fontName, fonts.fontData?.font_id)

        host.onBackPressed()
        // Back must still finish the page even though no font is handed back.
        assertTrue(host.isFinishing)
    }

    @Test
    fun theLastPageOfAFinishedBookOpensTheFinishPage() {
        // the reader keeps 1001 beside it on the shelf, so the finish page has another book to offer
        runBlocking {
            // Puts 1002 and 1001 on the server shelf in one request, with the ids comma-separated.
            RxHttpManager.post(CacheUrl.baseUrl + "v1/book_shelf/add_book_shelf").addQuery("book_main_id", "1002,1001")
                .parseEmpty().tryAwait()
        }
        val reader = open("1002")
        val loader = reader.readerController
        // Jumps straight to the last chapter; chapterList.size - 1 is its index.
        loader.jumpToChapter(loader.chapterList.size - 1)
        waitFor { loader.status == 2 && loader.chapterIndex == loader.chapterList.size - 1 }
        var page: Intent? = null
        // the finish page opens once the book's details have come (the end's check reads whether it is finished)
        waitFor {
            // Each round turns one more page and checks for a started activity, so the wait ends
            // on the first turn that opens the finish page.
            reader.viewBinding.pageView.turnPage(PageAnim.Direction.NEXT)
            idle(200)
            page = shadowOf(app).nextStartedActivity
            page != null
        }
        // The finish page is routed through the KEY_FRAGMENT extra, not crouter_key_fragment_uri.
        assertEquals("/app/fragment_read_finish_book", page!!.getStringExtra("KEY_FRAGMENT"))
        assertEquals("1002", page!!.getStringExtra("bookId"))

        // the finish page: the reader's start, other books, and the achievement's share
        val host = Robolectric.buildActivity(FragmentContainerBizActivity::class.java, page).setup().get()
        val finish = host.supportFragmentManager.fragments.filterIsInstance<ReadFinishFragment>().single().viewBinding
        // The wait needs both the share button shown and at least one other book listed.
        waitFor { finish.rbShare.visibility == View.VISIBLE && (finish.recyclerView.adapter?.itemCount ?: 0) > 0 }
        assertEquals(View.VISIBLE, finish.tvStartReadTime.visibility)
        assertTrue((finish.recyclerView.adapter?.itemCount ?: 0) > 0)
        finish.rbShare.performClick()
        var share: Intent? = null
        waitFor { share = shadowOf(app).nextStartedActivity; share != null }
        // The share opens the achievement page, again routed through KEY_FRAGMENT.
        assertEquals("/app/fragment_book_achievement_share", share!!.getStringExtra("KEY_FRAGMENT"))
    }

    @Test
    fun aLoggedOutReaderPastTheLastPageSeesOtherBooksAndClosesTheFinishPage() {
        // a reader keeps 1001 beside 1002 on the shelf, so the finish page has another book to offer
        runBlocking {
            RxHttpManager.post(CacheUrl.baseUrl + "v1/book_shelf/add_book_shelf").addQuery("book_main_id", "1002,1001")
                .parseEmpty().tryAwait()
        }
        // The shelf is filled while logged in, and the book is then opened logged out.
        BackendSession.logOut()
        val reader = open("1002")
        tapCentre(reader)
        reader.readerMenuController.viewBinding.tvFont.performClick()
        val catalog = reader.drawerController.viewBinding.lvCatalog
        // Position 2 in the catalog is the third and last chapter.
        catalog.performItemClick(catalog, 2, 2)
        waitFor { reader.readerController.status == 2 && reader.readerController.chapterIndex == 2 }
        var page: Intent? = null
        // Right-edge taps repeat until the reader starts an activity.
        waitFor { tapRight(reader); page = shadowOf(app).nextStartedActivity; page != null }
        assertEquals("/app/fragment_read_finish_book", page!!.getStringExtra("KEY_FRAGMENT"))

        val host = Robolectric.buildActivity(FragmentContainerBizActivity::class.java, page).setup().get()
        // The finish page must show the book title 星海拾光 among its texts.
        waitFor { "星海拾光" in BackendSession.shownTexts(host.window.decorView) }
        assertTrue("星海拾光" in BackendSession.shownTexts(host.window.decorView))
        val close = host.findViewById<View>(R.id.iv_close)
        // The close button's content description must equal the words_close string.
        assertEquals(host.getString(R.string.words_close), close.contentDescription)
        close.performClick()
        assertTrue(host.isFinishing)
    }

    @Test
    fun leavingABookNotOnTheShelfOffersToAddIt() {
        BackendSession.logOut()
        // Removing the stored tip key and every LocalBookDetail row keeps earlier tests from
        // changing what leaving the book shows.
        CacheStores.config.remove2("KEY_SHOW_ADD_BOOK_TIP")
        LitePal.deleteAll(LocalBookDetail::class.java)
        BookManager.bookRepository.deleteBook("1001") // its chapters are fetched anew, as on a first read
        OpenBook(_bookId = "1001", _bookName = "星海拾光").openBook()
        screen = Robolectric.buildActivity(ActivityNetReader::class.java, shadowOf(app).nextStartedActivity).setup()
        val reader = screen!!.get()
        val understand = reader.getString(R.string.xb_dialog_understand)
        // The lookup is wrapped in runCatching, so a lookup that fails counts as not yet shown.
        waitFor { reader.readerController.status == 2 && runCatching { reader.shown(understand) }.isSuccess }
        reader.shown(understand).performClick() // the source statement shown on the first page
        tapCentre(reader)
        reader.readerMenuController.viewBinding.tvNextChapter.performClick()
        waitFor { reader.readerController.status == 2 && reader.readerController.chapterIndex == 1 }

        // Back is pressed from chapter 1, and the confirm button of the dialog that follows is
        // clicked.
        reader.onBackPressed()
        idle()
        reader.shown(reader.getString(R.string.xb_confirm)).performClick()
        // Confirming must add 1001 to the local store's books and finish the reader.
        waitFor { LocalBookStore.getBooksByReadDate().any { it.getBookId() == "1001" } }
        assertTrue(LocalBookStore.getBooksByReadDate().any { it.getBookId() == "1001" })
        assertTrue(reader.isFinishing)
    }

    @Test
    fun theMoreSettingsShelfRowPutsTheBookOnTheShelf() {
        val reader = open("1001")
        tapCentre(reader)
        reader.readerMenuController.viewBinding.moreSetting.performClick()
        idle()
        // The more-settings row labelled with shelf_guess_add is the one clicked.
        val row = reader.shown(reader.getString(R.string.shelf_guess_add))
        row.performClick()
        // Checks the server shelf until "1001" appears; the assertion then requires it to be the
        // only book.
        waitFor { 1001.toString() in shelf() }
        assertEquals(listOf("1001"), shelf())
    }

    /**
     * Syncs the server shelf into the local store first, then lists the ids with a default
     * BookStoreDisplayType.
     */
    private fun shelf() = runBlocking {
        ServerBookStoreManager.syncServerBookStore()
        ServerBookStoreManager.queryBooks(BookStoreDisplayType()).map { it.getBookId() }
    }
}
