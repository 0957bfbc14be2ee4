/*
 * Turns a book's chapters into drawable pages and paints them, with the reading state (current
 * chapter, page, load status and text selection) kept in one abstract loader. Subclasses supply
 * chapter availability and a text reader. This class paginates through PageLayout, keeps the
 * current chapter's pages plus cached previous and next chapters, and preloads the next chapter on
 * an IO coroutine. openCurrentPage needs the view to be sized and opened set first. relayout
 * recomputes the text area and repaginates, and drawPage paints the background, header, title
 * lines, body lines, an ad page or a status message into the view's bitmaps.
 */
package app.book

import com.mileno.book.R
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.text.TextPaint
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.reader.style.PageStyle
import com.blankj.utilcode.util.ImageUtils
import app.util5.ResUtils as ResourceUtil2
import com.blankj.utilcode.util.ScreenUtils
import com.frame.reader.manager.BookManager
import com.frame.reader.manager.BookWebManager
import com.frame.reader.manager.PageLayout
import com.frame.reader.page.PageView
import com.gyf.immersionbar.NotchUtils
import adsdk.util.AdUtils
import app.settings2.ThemeManager
import app.reader.ReaderSettings
import app.reader.SpeechData
import app.reader.TxtChapter
import app.cache3.CacheStores
import core.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import java.io.BufferedReader

/**
 * Layout settings live in the shared PageLayout object, so every setter here changes that global
 * state and then repaginates through relayout.
 */
abstract class PageLoader2(
    @JvmField
    val pageView: PageView, 
    private val activity: AppCompatActivity
) {
    /**
     * pages holds the current chapter's pages. nextPages and prevPages cache the neighbouring
     * chapters so moveNext and movePrev can swap them in without paginating again; null means
     * nothing is cached.
     */
    var pages: MutableList<ChapterPage>? = null
    var nextPages: MutableList<ChapterPage>? = null
    var prevPages: MutableList<ChapterPage>? = null

    @JvmField
    var currentPage: ChapterPage? = null
    /**
     * Background preload of the next chapter. It is cancelled before any change that would make
     * its result stale.
     */
    private var job: Job? = null

    /**
     * The lines to highlight; drawPage compares each drawn line against its lines.
     */
    private var selection: SpeechData? = null

    /**
     * The first page shown after opening, taken from the saved page index.
     */
    var initialPage: ChapterPage? = null

    /**
     * The style's background picture scaled to screen size, or null when the style has no picture
     * or drawable.
     */
    private var background: Bitmap? = null
    internal var listener: PageListener? = null
    val chapters = mutableListOf<TxtChapter>()
    /**
     * Zero on screens without a notch; otherwise it offsets the text area away from the cutout.
     */
    private val notchHeight by lazy {
        if (NotchUtils.hasNotchScreen(activity)) {
            NotchUtils.getNotchHeight(activity)
        } else 0
    }
    /**
     * Pixels added on every side of a highlighted line's text bounds before the highlight
     * rectangle is drawn.
     */
    private val highlightPadding = 10
    /**
     * Paints the highlight rectangle behind selected lines; its colour is set in the style
     * observer.
     */
    private val textPaint by lazy { TextPaint().apply { style = Paint.Style.FILL } }
    var pageMode: Int = ReaderSettings.getPageMode()
        private set
    /**
     * Saved reading position: a web book uses its loaded record, and any other book uses the
     * progress repository. It supplies the starting chapter and page.
     */
    private val settings by lazy { 
        val bookId = BookManager.getBookId()
        if (BookManager.currentBook?.isWebBook == true) {
            BookWebManager.recordLazy.value.loadRecord(bookId)
        } else {
            BookManager.progressRepository.getSettings(bookId)
        }
    }

    /**
     * Load state read by drawPage: 2 means pages are ready, 1 loading or chapter unavailable, 3
     * error, 4 empty chapter, 7 empty chapter list. isReady also rejects 5 and 6.
     */
    var status = 1
    /**
     * opened gates loading and drawing, initialized records that the saved page has been applied
     * once, and pendingSetup stays true until openCurrentPage is first called.
     */
    var opened = false
    var initialized = false
    var pendingSetup = true

    private var readerStyle = PageStyle.colorStyle3

    var chapterIndex = 0

    var previousChapterIndex = 0

    val currentChapter: TxtChapter?
        get() = chapters.getOrNull(chapterIndex)

    val textPaintValue: TextPaint
        get() = textPaint

    /**
     * Runs on construction: it applies the text size, restores the saved chapter, and subscribes
     * to style changes for the activity's lifetime.
     */
    init {
        PageLayout.setBodyTextSize(ReaderSettings.textSize)
        chapterIndex = settings.chapter
        previousChapterIndex = chapterIndex
        // Runs on every style change. It rebuilds the background bitmap, recolours the shared
        // paints, notifies the listener and redraws.
        ReaderSettings.pageStyleData.observe(activity) { style ->
            readerStyle = style!!
            background = if (style.hasBgPic() && style.hasBgFile()) {
                BitmapFactory.decodeFile(style.bgPic).let {
                    val width = ScreenUtils.getScreenWidth()
                    val height = ScreenUtils.getScreenHeight()
                    // createScaledBitmap can return the same instance when the size already
                    // matches, so the source is recycled only when a new bitmap was made.
                    Bitmap.createScaledBitmap(it, width, height, true).also { bitmap -> if (bitmap !== it) it.recycle() }
                }
            } else if (style.hasBgDrawable()) {
                BitmapFactory.decodeResource(AppContext.get().resources, style.bgDrawableRes).let {
                    val width = ScreenUtils.getScreenWidth()
                    val height = ScreenUtils.getScreenHeight()
                    Bitmap.createScaledBitmap(it, width, height, true).also { bitmap -> if (bitmap !== it) it.recycle() }
                }
            } else null
            if (background != null) {
                pageView.background = BitmapDrawable(pageView.resources, background)
            } else if (style.hasBgPic() && style.hasBgFile()) {
                val bitmap = BitmapFactory.decodeFile(style.bgPic)
                pageView.background = BitmapDrawable(pageView.resources, bitmap)
            } else if (style.hasBgDrawable()) {
                pageView.setBackgroundResource(style.bgDrawableRes)
            } else {
                pageView.setBackgroundColor(style.parseBgColor())
            }

            PageLayout.getTipPaint().color = style.parseFontColor()
            PageLayout.getTitlePaint().color = style.parseFontColor()
            PageLayout.getBodyPaint().color = style.parseFontColor()

            // The highlight colour follows the night variant when either the app theme or the
            // style is dark.
            textPaint.color = if (ThemeManager.darkMode || style.isDark) {
                ContextCompat.getColor(AppContext.get(), R.color.reader_tip_night)
            } else {
                ContextCompat.getColor(AppContext.get(), R.color.reader_tip)
            }

            listener?.onStyleChanged(style)
            pageView.turnToNextPage(false)
        }
    }

    /**
     * Saves the current chapter and page; the -1 values mean "use the current ones".
     */
    open fun refresh() {
        saveProgress(-1, -1)
    }

    /**
     * Saves nothing when there are no chapters or no book id. For pageIndex -1 on a loaded page,
     * the page before it is stored: a loaded page at position 5 saves 4, and one at position 0
     * saves 0. A page that is not loaded saves its own position, and with no current page it saves
     * 0.
     */
    protected fun saveProgress(chapter: Int, pageIndex: Int) {
        if (chapters.isNotEmpty() && BookManager.getBookId().isNotEmpty()) {
            val targetChapter = if (chapter == -1) chapterIndex else chapter
            val targetPage = if (pageIndex == -1) {
                currentPage?.let { page ->
                    val idx = page.chapterIndex
                    if (page.loaded) {
                        if (idx - 1 < 0) 0 else idx - 1
                    } else idx
                } ?: 0
            } else pageIndex
            
            val chapterName = chapters.getOrNull(targetChapter)?.title ?: ""
            BookManager.saveReadProgress(
                BookManager.getBookId(),
                targetChapter,
                targetPage,
                chapterName,
                chapters.size
            )
        }
    }

    /**
     * The factor is persisted as a string and applied to the base margin. For example, base 40
     * with factor 1.5 gives 60. It repaginates only when the view already has a size.
     */
    fun setMarginHorizontal(margin: Float) {
        CacheStores.readerSetting.putString("KEY_MARGIN_HORIZONTAL", margin.toString())
        PageLayout.marginHorizontal = (PageLayout.baseMarginH * margin).toInt()
        if (pageView.viewWidth != 0 && pageView.viewHeight != 0) {
            relayout(pageView.viewWidth, pageView.viewHeight)
        }
    }

    fun setMarginVertical(margin: Float) {
        CacheStores.readerSetting.putString("KEY_MARGIN_VERTICAL", margin.toString())
        PageLayout.marginVertical = (PageLayout.baseMarginV * margin).toInt()
        if (pageView.viewWidth != 0 && pageView.viewHeight != 0) {
            relayout(pageView.viewWidth, pageView.viewHeight)
        }
    }

    open fun setListener(listener: PageListener) {
        this.listener = listener
        if (opened) {
            listener.onPagesLoaded(chapters)
        }
    }

    /**
     * Setting the current mode again is ignored. Otherwise the mode is persisted, the text area is
     * rebuilt for it, and the page is redrawn.
     */
    open fun setPageMode(mode: Int) {
        if (pageMode == mode) return
        
        pageMode = mode
        ReaderSettings.setPageMode(mode)
        if (pageView.viewWidth != 0 || pageView.viewHeight != 0) {
            relayout(pageView.viewWidth, pageView.viewHeight)
        }
        pageView.turnToNextPage(false)
    }

    /**
     * Paragraph spacing is a multiple of the body text size. For example, 0.5 with text size 40
     * gives 20 pixels.
     */
    open fun setParagraphSize(size: Double) {
        PageLayout.paragraphSpacing = (size * PageLayout.bodyTextSize).toInt()
        CacheStores.readerSetting.putString("KEY_PARA_SIZE", size.toString())
        if (pageView.viewWidth != 0 && pageView.viewHeight != 0) {
            relayout(pageView.viewWidth, pageView.viewHeight)
        }
    }

    /**
     * One factor scales both body and title spacing from their own text sizes.
     */
    open fun setSpaceSize(size: Double) {
        PageLayout.bodySpacing = (size * PageLayout.bodyTextSize).toInt()
        PageLayout.titleSpacing = (size * PageLayout.titleTextSize).toInt()
        CacheStores.readerSetting.putString("KEY_SPACE_SIZE", size.toString())
        if (pageView.viewWidth != 0 && pageView.viewHeight != 0) {
            relayout(pageView.viewWidth, pageView.viewHeight)
        }
    }

    open fun setTextSize(size: Int) {
        PageLayout.setBodyTextSize(size)
        CacheStores.readerSetting.putInt("KEY_TEXT_SIZE", size)
        if (pageView.viewWidth != 0 || pageView.viewHeight != 0) {
            relayout(pageView.viewWidth, pageView.viewHeight)
        }
    }

    /**
     * Cancelling the job stops a pending preload from refilling nextPages after the lists are
     * cleared.
     */
    open fun release() {
        pageView.readerAdListener?.release()
        pageView.readerAdListener = null
        job?.cancel()
        opened = false
        chapters.clear()
        pages?.clear()
        pages = null
        nextPages?.clear()
        nextPages = null
        prevPages?.clear()
        prevPages = null
        currentPage = null
    }

    /**
     * The cached neighbouring chapters no longer sit beside the new chapter, so they and the
     * preload are dropped before the jump target opens.
     */
    open fun jumpToChapter(chapter: Int) {
        chapterIndex = chapter
        prevPages = null
        job?.cancel()
        nextPages = null
        openCurrentPage()
    }

    /**
     * Clamps the position: negative values become 0, and values past the end become the size,
     * which getPageAt clamps to the last page. For example, with 12 pages, position 20 becomes 11.
     * It returns false when not opened or when no pages are loaded.
     */
    fun getPage(position: Int): Boolean {
        if (!opened) {
            return false
        }
        pages?.let {
            val count = it.size
            currentPage = getPageAt(if (position < count) {
                if (position <= 0) 0 else position
            } else count)
            pageView.turnToNextPage(false)
            return true
        }
        return false
    }

    /**
     * An equal selection is ignored. Clearing the selection always redraws. A new selection
     * redraws only when animate is set and no page animation is running. In continuous turning
     * mode it must also lie on the current page and chapter.
     */
    fun setSelection(selection: SpeechData?, animate: Boolean) {
        if (selection == this.selection) {
            return
        }

        this.selection = selection
        if (selection == null) {
            pageView.turnToNextPage(false)
            return
        }

        val isAnimating = pageView.pageAnim?.running == true
        if (!isAnimating && animate) {
            val pageTurning = ReaderSettings.pageTurningMode

            if (!pageTurning.isContinuous() || (selection.pagePosition == pagePosition && selection.chapterPosition == chapterIndex)) {
                pageView.turnToNextPage(false)
            }
        }
    }

    fun setChapters(chapters: List<TxtChapter>) {
        this.chapters.clear()
        this.chapters.addAll(chapters)
    }

    /**
     * Status 3 is reset to 1 here, so an error state reads as loading after the first check.
     */
    fun isReady(): Boolean {
        if (!opened) return false
        return if (status == 6 || status == 5) false
        else {
            if (status == 3) status = 1
            true
        }
    }

    fun notifyChapterChanged() {
        listener?.onChapterChanged(chapterIndex)
        listener?.onPageCountChanged(pages?.size ?: 0)
    }

    open fun showError() {
        status = 3
        pageView.turnToNextPage(false)
    }

    open fun showLoading() {
        status = 1
        pageView.turnToNextPage(false)
    }

    abstract fun onReset()

    abstract fun onInitData()

    abstract fun isChapterAvailable(chapter: TxtChapter?): Boolean

    abstract fun openChapterReader(chapter: TxtChapter?): BufferedReader?

    private fun loadChapter(index: Int) {
        try {
            pages = loadChapterPages(index)
            if (pages != null) {
                if (pages!!.isEmpty()) {
                    status = 4
                    val c = ChapterPage()
                    c.pages = mutableListOf()
                    pages?.add(c)
                } else {
                    status = 2
                }
            } else{
                status = 1
            }
        } catch (e: Exception) {
            e.printStackTrace()
            pages = null
            status = 3
        }
        notifyChapterChanged()
    }

    /**
     * An index past the end reads the last chapter, while paginate still receives the requested
     * index. It returns null when the chapter is unavailable or no reader opens.
     */
    private fun loadChapterPages(index: Int): MutableList<ChapterPage>? {
        val chapterIdx = if (index >= chapters.size) chapters.size - 1 else index
        val chapter = chapters.getOrNull(chapterIdx)
        if (!isChapterAvailable(chapter)) return null

        val reader = openChapterReader(chapter)
        if (chapter != null && reader != null) {
            // The last argument tells paginate whether this is the final chapter.
            val res = PageLayout.paginate(chapter, reader, index, chapterIdx == chapters.size - 1).toMutableList()
            val adChapterCount = pageView.readerAdListener?.getChapterIndex() ?: 0
            if (pageView.readerAdListener?.canShowAd() == true && adChapterCount > 0) {
                // Every adChapterCount-th chapter (except the last) gets an extra ad page at its end
                if ((chapterIdx + 1) % adChapterCount == 0 && index + 1 < chapters.size) {
                    val lastPage = res.lastOrNull()
                    if (lastPage != null) {
                        val size = res.size
                        // The ad page is marked loaded and takes its own position in the list as
                        // chapterIndex. It copies the name and title line count from the last real
                        // page so the header and title still draw.
                        val adPage = ChapterPage().apply {
                            loaded = true
                            chapterIndex = size
                            this.chapterName = lastPage.chapterName
                            pageCount = lastPage.pageCount
                        }
                        res.add(adPage)
                    }
                }
            }
            return res
        }
        return null
    }

    /**
     * A page's chapterIndex holds its position within pages, so this is the current page position.
     */
    val pagePosition: Int
        get() = currentPage?.chapterIndex ?: 0

    /**
     * Side effect: reading this reports the last index to the listener. With pages null the index
     * is 0 and the result is null.
     */
    val lastPage: ChapterPage?
        get() {
            val index = (pages?.size ?: 1) - 1
            listener?.onPageSelected(index)
            return pages?.getOrNull(index)
        }

    val hasNextChapter: Boolean get() = chapterIndex + 1 < chapters.size

    /**
     * pendingSetup is cleared before the size check so that a later relayout knows an open was
     * requested and calls this again.
     */
    open fun openCurrentPage() {
        pendingSetup = false
        if (!pageView.sized) {
            return
        }
        if (!opened) {
            status = 1
            pageView.turnToNextPage(false)
            return
        }

        if (chapters.isEmpty()) {
            status = 7
            pageView.turnToNextPage(false)
            return
        }

        val loadSuccess = prepareChapter()

        if (loadSuccess) {
            if (!initialized) {
                // The first successful open restores the saved page, clamped to the last page.
                // Later opens, such as a chapter jump, start at page 0.
                val targetPageIndex = settings.page.let {
                    if (it >= pages!!.size)
                        pages!!.size - 1
                    else
                        it
                }
                initialPage = getPageAt(targetPageIndex)
                currentPage = initialPage
                initialized = true
            } else {
                currentPage = getPageAt(0)
            }
        } else {
            // A failed load still leaves an empty page to draw, so the status message shows.
            currentPage = ChapterPage()
        }
        pageView.turnToNextPage(false)
    }



    open fun prepareChapter(): Boolean {
        loadChapter(chapterIndex)
        preLoadNextChapter()
        return pages != null
    }

    /**
     * Shifts the window forward: the current chapter becomes prevPages, and the cached next
     * chapter is used if present; otherwise it paginates synchronously. The preload then starts
     * for the following chapter.
     */
    open fun moveNext(): Boolean {
        val targetChapter = chapterIndex + 1
        previousChapterIndex = chapterIndex
        chapterIndex = targetChapter
        prevPages = pages

        if (nextPages != null) {
            pages = nextPages
            nextPages = null
            notifyChapterChanged()
        } else {
            loadChapter(targetChapter)
        }

        preLoadNextChapter()
        return pages != null
    }

    /**
     * Mirror of moveNext: the current chapter becomes nextPages. No preload is started for the
     * chapter before.
     */
    open fun movePrev(): Boolean {
        val targetChapter = chapterIndex - 1
        previousChapterIndex = chapterIndex
        chapterIndex = targetChapter
        nextPages = pages

        if (prevPages != null) {
            pages = prevPages
            prevPages = null
            notifyChapterChanged()
        } else {
            loadChapter(targetChapter)
        }

        return pages != null
    }

    /**
     * Replaces any earlier preload. The result is stored on the main thread only if the coroutine
     * is still active, so a cancel from relayout or jumpToChapter discards it.
     */
    private fun preLoadNextChapter() {
        val targetChapter = chapterIndex + 1
        if (!hasNextChapter) return

        val nextChapterData = chapters[targetChapter]
        if (!isChapterAvailable(nextChapterData)) return

        job?.cancel()
        job = BookManager.scope.launch(Dispatchers.IO) {
            val loaded = loadChapterPages(targetChapter)
            withContext(Dispatchers.Main) {
                if (isActive) nextPages = loaded
            }
        }
    }

    /**
     * Cached neighbours and a running preload were paginated for the old geometry, so they are
     * discarded before the text rectangle is rebuilt.
     */
    open fun relayout(width: Int, height: Int) {
        job?.cancel()
        nextPages = null
        prevPages = null

        val tempRect = PageLayout.tempRect.apply { set(0, 0, width, height) }
        if (activity.resources.configuration
                .orientation == Configuration.ORIENTATION_PORTRAIT) {
            // In portrait mode 5, the text area starts at the top, and its height is trimmed to a
            // whole number of body line steps. For example, height 2000 minus margin 60 gives
            // 1940, and with a step of 45, 1940 % 45 = 5, so the height becomes 1935.
            if (pageMode == 5) {
                val contentHeight = tempRect.height() - PageLayout.marginVertical
                PageLayout.textRect.set(
                    PageLayout.marginHorizontal,
                    0,
                    tempRect.width() - PageLayout.marginHorizontal,
                    contentHeight - contentHeight % PageLayout.bodyLineStep()
                )
                pageView.setPageMode(pageMode, PageLayout.textRect.height())
            }else{
                // Other portrait modes start the text below the notch and pass -1 instead of a
                // height.
                PageLayout.textRect.set(
                    PageLayout.marginHorizontal,
                    notchHeight,
                    tempRect.width() - PageLayout.marginHorizontal,
                    tempRect.height() - PageLayout.marginVertical
                )
                pageView.setPageMode(pageMode, -1)
            }


        } else {
            // In landscape the notch offset moves the left edge, and the text area height is
            // passed on.
            PageLayout.textRect.set(
                PageLayout.marginHorizontal + notchHeight,
                0,
                tempRect.width() - PageLayout.marginHorizontal,
                tempRect.height() - PageLayout.marginVertical
            )
            pageView.setPageMode(pageMode, PageLayout.textRect.height())
        }

        // Before the first open, the loader only redraws, and it opens once openCurrentPage has
        // already been requested. Afterwards a ready chapter is repaginated, and the page position
        // is kept, clamped to the new page count.
        if (!initialized) {
            pageView.turnToNextPage(false)
            if (!pendingSetup)
                openCurrentPage()
        } else {
            if (status == 2) {
                loadChapter(chapterIndex)
                currentPage = getPageAt(currentPage?.chapterIndex ?: 0)
            }
            pageView.turnToNextPage(false)
        }

    }

    /**
     * A style without a drawable or picture fills a solid colour. Mode 5 clears to transparent.
     * Otherwise the scaled picture is stretched over the view's bounds; nothing is drawn if it is
     * null.
     */
    private fun drawBackground(canvas: Canvas) {
        val style = ReaderSettings.pageStyleData.value!!
        if (!style.hasBgDrawable() && !style.hasBgPic()) canvas.drawColor(style.parseBgColor())
        else {
            if (pageMode == 5) {
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                return
            }
            if (background != null) {
                canvas.drawBitmap(
                    background!!, null, Rect(
                        pageView.left,
                        pageView.top,
                        pageView.right,
                        pageView.bottom
                    ), Paint()
                )
            }
        }
    }

    fun getActivity(): AppCompatActivity = activity

    /**
     * Paints two targets. The view's background bitmap gets the background, a chapter header and
     * the page counter. The given bitmap gets the page content unless isUpdate is set or it is
     * null. The view is invalidated in both cases.
     */
    fun drawPage(bitmap: Bitmap?, isUpdate: Boolean) {
        pageView.getBgBitmap()?.let { bg ->
            val bgCanvas = Canvas(bg)
            drawBackground(bgCanvas)

            if (chapters.isNotEmpty() && pageMode != 5) {
                val headerY = PageLayout.tipLineHeight() + PageLayout.textRect.top
                // With pages ready the header shows the current page's chapter name passed through
                // convertLanguage; otherwise it shows the chapter title, and only when opened.
                val headerText = when (status) {
                    2 -> currentPage?.let {
                        AdUtils.convertLanguage(it.chapterName)
                    } ?: ""
                    else -> if (opened) chapters.getOrNull(chapterIndex)?.title ?: "" else ""
                }
                if (headerText.isNotEmpty()) {
                    bgCanvas.drawText(headerText, PageLayout.textRect.left.toFloat(), headerY.toFloat(), PageLayout.getTipPaint())
                }
            }
            if (status == 2) {
                // One-based position over the page count, such as "3/12", sent to the listener.
                val text = "${(currentPage?.chapterIndex ?: 0) + 1}/${pages?.size}"
                listener?.onPageText(text)
            }
        }

        if (!isUpdate && bitmap != null) {
            val canvas = Canvas(bitmap)
            // Mode 5 omits the header and paints the background into the content bitmap itself.
            if (pageMode == 5){
                drawBackground(canvas)
            }
            when (status) {
                2 -> run page@{
                    // In mode 5 the first page of the first chapter starts three body line steps
                    // lower. Other modes start below the title line with twice the title spacing.
                    val lineSpacing = if (pageMode == 5) {
                        if (chapterIndex == 0 && pagePosition == 0) {
                            PageLayout.getBaselineOffset().toInt() + (PageLayout.bodyLineStep() * 3)
                        } else {
                            PageLayout.getBaselineOffset().toInt()
                        }
                    } else {
                        PageLayout.textRect.top + PageLayout.titleLineHeight() + PageLayout.titleSpacing * 2
                    }
                    var y = lineSpacing.toFloat()
                    // A page's pageCount is the number of title lines at the start of its line
                    // list; they are drawn centred before the body.
                    val titleLinesCount = currentPage?.pageCount ?: 0

                    for (linePos in 0 until titleLinesCount) {
                        val lineText = currentPage?.pages?.getOrNull(linePos) ?: ""
                        val content = currentPage?.getPage(linePos) ?: ""
                        val titleX = if (pageMode == 5)
                            ((PageLayout.textRect.width() - PageLayout.getBodyPaint().measureText(content)).toInt() / 2).toFloat()
                        else
                            ((PageLayout.textRect.width() - PageLayout.getTitlePaint().measureText(content)).toInt() / 2).toFloat()
                        
                        // A failing line is skipped, but y still advances so later lines keep
                        // their positions.
                        runCatching {
                            val paint = if (pageMode == 5) {
                                PageLayout.getBodyPaint().apply { isFakeBoldText = true }
                            } else {
                                PageLayout.getTitlePaint()
                            }
                            // A line counts as selected when the selection holds a SpeechLine with
                            // the same index and text.
                            val isSelected = selection?.lines?.contains(SpeechData.SpeechLine(linePos, lineText)) == true
                            
                            if (isSelected) {
                                val bounds = Rect()
                                paint.getTextBounds(content, 0, content.length, bounds)
                                bounds.left += titleX.toInt() - highlightPadding
                                bounds.right += titleX.toInt() + highlightPadding
                                bounds.top += y.toInt() - highlightPadding
                                bounds.bottom += y.toInt() + highlightPadding
                                canvas.drawRect(bounds, textPaint)
                                paint.color = ResourceUtil2.getColor(R.color.text_primary)
                                canvas.drawText(content, titleX, y, paint)
                            } else {
                                paint.color = readerStyle.parseFontColor()
                                canvas.drawText(content, titleX, y, paint)
                            }
                            // The body paint is shared, so the bold flag set for mode 5 titles is
                            // cleared again before body lines are drawn.
                            if (pageMode == 5) {
                                PageLayout.getBodyPaint().isFakeBoldText = false
                            }
                        }

                        val step = if (pageMode == 5) {
                            PageLayout.bodyLineStep()
                        } else {
                            PageLayout.titleLineHeight() + PageLayout.titleSpacing
                        }
                        y += step
                    }

                    val readerAdListener = pageView.readerAdListener
                    if (readerAdListener?.canShowAd() == true) {
                        val chapter = currentPage
                        // Only a loaded page, such as the ad page built in loadChapterPages, shows
                        // the ad. The ad view is drawn centred below the titles, and its top is
                        // reported.
                        if (chapter?.loaded == true) {
                            val adView = pageView.readerAdListener?.getAdView(chapterIndex)
                            if (adView != null) {
                                runCatching {
                                    ImageUtils.view2Bitmap(adView)?.let {
                                        canvas.drawBitmap(it,
                                            ((pageView.width - it.width) / 2).toFloat(),
                                            y, Paint())
                                        pageView.readerAdListener?.setTopMargin(y.toInt())
                                        // The ad takes the place of the body lines on this page
                                        return@page
                                    }
                                }
                            }
                        }
                    }

                    val titleCount = currentPage?.pageCount ?: 0
                    val pageTotal = currentPage?.pages?.size ?: 0
                    // The width of one reference glyph, used both as the justification threshold
                    // and as the unit for spacing.
                    val spaceW = PageLayout.getBodyPaint().measureText("你")

                    for (lineIdx in titleCount until pageTotal) {
                        val lineText = currentPage?.pages?.getOrNull(lineIdx) ?: ""
                        val content = currentPage?.getPage(lineIdx) ?: ""
                        var x = PageLayout.textRect.left.toFloat()

                        runCatching {
                            val isSelected = selection?.lines?.contains(SpeechData.SpeechLine(lineIdx, lineText)) == true
                            if (isSelected) {
                                val bounds = Rect()
                                PageLayout.getBodyPaint().getTextBounds(content, 0, content.length, bounds)
                                bounds.left += x.toInt() - highlightPadding
                                bounds.right += x.toInt() + highlightPadding
                                bounds.top += y.toInt() - highlightPadding
                                bounds.bottom += y.toInt() + highlightPadding
                                canvas.drawRect(bounds, textPaint)
                                PageLayout.getBodyPaint().color = ResourceUtil2.getColor(R.color.text_primary)
                            } else {
                                PageLayout.getBodyPaint().color = readerStyle.parseFontColor()
                            }

                            // Draw character by character, spreading the spare width between characters
                            if (PageLayout.getBodyPaint().measureText(content) + spaceW >= PageLayout.textRect.width()) {
                                val interval = (PageLayout.textRect.width() - PageLayout.getBodyPaint().measureText(content)) / (content.length - 1)
                                for (ci in content.indices) {
                                    canvas.drawText(content[ci].toString(), x, y, PageLayout.getBodyPaint())
                                    x += PageLayout.getBodyPaint().measureText(content[ci].toString()) + interval
                                }
                            } else {
                                val autoW = PageLayout.getBodyPaint().measureText(content.replace("\n", ""))
                                val autoCount = ((PageLayout.textRect.width() - autoW) / spaceW).toInt() + content.length - 1
                                val autoInterval = (PageLayout.textRect.width() - autoCount * spaceW) / (autoCount - 1)
                                for (ci in content.indices) {
                                    canvas.drawText(content[ci].toString(), x, y, PageLayout.getBodyPaint())
                                    x += PageLayout.getBodyPaint().measureText(content[ci].toString()) + autoInterval
                                }
                            }
                        }

                        // A line containing a newline ends a paragraph and gets paragraph spacing
                        // plus line height, except in mode 5, which keeps a uniform line step.
                        val step = if (lineText.contains("\n")) {
                            if (pageMode == 5) PageLayout.bodyLineStep()
                            else PageLayout.paragraphSpacing + PageLayout.getLineHeight()
                        } else {
                            PageLayout.bodyLineStep()
                        }
                        y += step
                    }
                }
                else -> {
                    // Any status other than 2 draws one message centred in the full view
                    // rectangle.
                    val text = when (status) {
                        1 -> "正在拼命加载中..."
                        4 -> "文章内容为空"
                        5 -> "正在排版请等待..."
                        6 -> "文件解析错误"
                        7 -> "目录列表为空"
                        else -> ""
                    }
                    val x = PageLayout.getBodyPaint().measureText(text)
                    canvas.drawText(text, (PageLayout.tempRect.width() - x) / 2, (PageLayout.tempRect.height() - PageLayout.getLineHeight()) / 2f, PageLayout.getBodyPaint())
                }
            }
        }

        pageView.invalidate()

    }

    /**
     * Reports the requested index, not the clamped one, to the listener. Indexes past the end give
     * the last page, and negative indexes or empty pages give null.
     */
    fun getPageAt(pageIndex: Int): ChapterPage? {
        listener?.onPageSelected(pageIndex)
        val count = pages?.size ?: 0
        return pages?.getOrNull(if (pageIndex >= count) count - 1 else pageIndex)
    }
}
