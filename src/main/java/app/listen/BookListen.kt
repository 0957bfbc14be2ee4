/*
 * Drives book read-aloud: it turns reader pages into sentence-sized SpeechData lists, hands them
 * off for playback, and runs an optional sleep timer that shuts listening down. reset prepares the
 * shared VoicePlayer media player and audio session and sets listening, while resume2 does the
 * reverse and releases them. playAt and loadSpeechList fetch chapter text if it is not yet
 * available, then call getSpeechList, which paginates the chapter and regroups lines into
 * paragraphs. Timer state (timerMode, remainingCount, timerTotal, elapsedCount) is changed by
 * attach, stop and skipToNext, and reset2 clears it along with both coroutine jobs.
 */
package app.listen

import android.media.MediaPlayer
import app.book.PageLoader2
import app.reader.ReaderSettings
import app.reader.TxtChapter
import core.AppContext
import app.events.ShelfRefreshEvent
import app.listen.session.SpeechTimer
import app.media.ReleaseCoroutine
import app.media.VoiceMediaSession
import app.playback.ListenActions
import app.ui.util.cancelIfActive
import app.usercenter.UserCenter
import com.frame.reader.manager.BookManager
import com.frame.reader.manager.BookWebManager
import com.frame.reader.manager.PageLayout
import com.frame.tts.notify.ListenNotifyService
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.*
import app.reader.IsOpenVipAction
import app.reader.PlayState
import app.reader.SpeechData
import app.reader.VoiceEngine
import app.reader.VoiceSpeaker
import unnamed.VoicePlayer

class BookListen : ListenController {

    companion object {
        /**
         * A single process-wide instance, created on first access under a lock, so every caller
         * shares the same timer and job state.
         */
        val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BookListen() }
    }

    /**
     * Set by reset and cleared by resume2; isPlaying reports it.
     */
    private var listening: Boolean = false

    private var timerMode: SpeechTimer = SpeechTimer.CLOSE //定时类型
    private var remainingCount: Int = 0  //定时的计数
    private var timerTotal: Int = 0  //记时的总数量
    private var elapsedCount: Int = 0  //经过的数量
    var bookId: String = ""
    /**
     * The sentence last passed to highlightSentence; onLoadResult and playChapter restart from a
     * copy of it after a voice or speed change.
     */
    private var startChunk: SpeechData? = null

    /**
     * The current chapter-loading coroutine started by playAt; cancelPageJob cancels it so only
     * one load runs at a time.
     */
    private var pageJob: Job? = null
    private var timerJob: Job? = null //定时的任务


    override fun isPlaying(): Boolean = listening

    /**
     * Returns remainingCount: seconds left for countdown timers, or seconds elapsed for page-type
     * timers.
     */
    override fun getState(): Int = remainingCount

    override fun getSession(): SpeechTimer = timerMode


    override fun highlightSentence(data: SpeechData?) {
        startChunk = data
    }

    /**
     * The book id is ignored; switching books only stops the controller and cancels any pending
     * chapter load.
     */
    override fun onBookChange(bookId: String) {
        prepare()
    }

    override fun attach(scope: CoroutineScope, speechTimer: SpeechTimer) {
        // Choosing the timer that is already active returns early, so a running countdown is
        // neither restarted nor reset.
        if(speechTimer.ordinal == timerMode.ordinal) return
        timerJob?.cancelIfActive()
        timerJob = null
        timerMode = speechTimer
        // A previous timer job has already been cancelled at this point, so only one timer
        // coroutine runs at a time.
        when {
            speechTimer == SpeechTimer.CLOSE -> {
                remainingCount = 0
                elapsedCount = 0
                timerTotal = 0
            }
            // Page-type timers end on a count of stop calls against timerTotal (see stop); the
            // coroutine only counts remainingCount upward once per second.
            speechTimer.isPageType() -> {
                remainingCount = 0
                timerTotal = speechTimer.seconds
                elapsedCount = 0
                timerJob = scope.launch(Dispatchers.IO){
                    while (isActive) {
                        ensureActive()
                        delay(1000)
                        remainingCount++
                    }
                }
            }
            else -> {
                // The countdown begins at the timer's seconds. The do-while always runs at least
                // one tick, so a value of 0 still waits about one second before firing. For
                // seconds = 3, three ticks bring the count to 0 and the loop exits.
                remainingCount = speechTimer.seconds
                timerJob = scope.launch(Dispatchers.IO){
                    do {
                        ensureActive()
                        delay(1_000)
                        remainingCount--
                    }while (remainingCount > 0)
                    // Tear-down runs only if the job was not cancelled by a later attach or
                    // reset2.
                    if(isActive) {
                        prepare()
                        resume2()
                        LiveEventBus.get(ShelfRefreshEvent::class.java).post(ShelfRefreshEvent())
                    }
                }
            }
        }
    }

    /**
     * For page-type timers each call counts one unit. When elapsedCount reaches timerTotal,
     * listening is shut down the same way as when a countdown expires, and the shelf is told to
     * refresh.
     */
    override fun stop() {
        if(timerMode.isPageType()) {
            elapsedCount++
            if(elapsedCount >= timerTotal){
                prepare()
                resume2()
                LiveEventBus.get(ShelfRefreshEvent::class.java).post(ShelfRefreshEvent())
            }
        }
    }

    /**
     * Resets the page-type counter to 0, so the count restarts from here.
     */
    override fun skipToNext() {
        if(timerMode.isPageType()) elapsedCount = 0
    }

    override fun onLoadResult(pageLoader: PageLoader2, speaker: VoiceSpeaker) {
        // The start point is copied before the controller is stopped and playback restarts from
        // the loader's current chapter and page.
        val startData = startChunk?.copy()
        VoiceEngine.log("设置音色【${speaker}.name】：从[${startData?.text}]开始播放")
        VoiceEngine.controller.stop()
        VoiceEngine.controller.state = speaker
        playAt(
            pageLoader,
            pageLoader.chapterIndex,
            pageLoader.pagePosition,
            startData
        )
    }

    override fun playChapter(pageLoader: PageLoader2, speed: Int) {
        val startData = startChunk?.copy()
        VoiceEngine.log("设置语速【${speed}】：从[${startData?.text}]开始播放")
        // The speed value is passed to setVolume on the controller, and playback then resumes from
        // the copied sentence.
        VoiceEngine.controller.setVolume(speed)
        playAt(
            pageLoader,
            pageLoader.chapterIndex,
            pageLoader.pagePosition,
            startData
        )
    }



    override fun pause() {
        VoiceEngine.controller.pause()
    }

    /**
     * Stops listening: it clears all timer state via reset2, reports Pause, tells the notification
     * service to stop, and releases the VoicePlayer media player and audio session. Any failure in
     * the release steps is swallowed by runCatching.
     */
    override fun resume2() {
        VoiceEngine.log("---停止听书仪表盘---")
        listening = false
        reset2()
        VoiceEngine.sendSpeech(null)
        VoiceEngine.launchIO {
            VoiceEngine.updateState(PlayState.Pause, false)
        }
        ListenNotifyService.sendAction(
            AppContext.application,
            ListenActions.STOP_ACTION
        )
        VoicePlayer.apply {
            runCatching {
                stop()
                mediaPlayer?.release()
                mediaPlayer = null
                audioFocus?.let {
                    // The audio session is released on the UI dispatcher before the field is
                    // cleared.
                    VoiceEngine.launchUI { it.ReleaseCoroutine() }
                }
                audioFocus = null
            }
        }
    }

    /**
     * Starts listening. The shared MediaPlayer and its error, prepared and completion listeners
     * are created only when none exists, so repeated calls reuse the existing player and session.
     */
    override fun reset() {
        VoiceEngine.log("---启动听书仪表盘---")
        listening = true
        reset2()
        VoiceEngine.sendSpeech(null)
        with(VoicePlayer) {
            mediaPlayer ?: let {
                val player = MediaPlayer()
                mediaPlayer = player
                player.setOnErrorListener(onErrorListener)
                player.setOnPreparedListener(onPreparedListener)
                player.setOnCompletionListener(onCompletionListener)
            }
            audioFocus ?: let {
                audioFocus = VoiceMediaSession()
            }
        }
    }

    /**
     * Calls resume on the controller. That is the only thing this method does.
     */
    override fun cancelReading() {
        VoiceEngine.controller.resume()
    }

    /**
     * Stops current speech and cancels any chapter load started by playAt, but leaves the timer
     * running.
     */
    override fun prepare() {
        VoiceEngine.controller.stop()
        cancelPageJob()

    }

    /**
     * Builds the whole chapter's sentence list, starting at page 0 with no start sentence. It
     * returns an empty list if the chapter index is invalid or no sentences arrive within 10
     * seconds.
     */
    override suspend fun loadSpeechList(pageLoader: PageLoader2, chapter: Int): List<SpeechData> {
        val cpList = mutableListOf<SpeechData>()
        withContext(Dispatchers.IO) {
            val chapterData = pageLoader.chapters.getOrNull(chapter) ?: return@withContext
            withTimeoutOrNull(10_000) {
                // Repeats until at least one sentence is produced. Each pass either requests
                // missing chapter content and loops again, or reads the chapter.
                while (isActive && cpList.isEmpty()) {
                    if (BookManager.getCurrentBook().isWebBook) {
                        //联网
                        if (!BookWebManager.getApi().hasChapter(bookId, chapterData.cid)) {
                            BookWebManager.loadChapterInfo(listOf(chapterData))
                            // For web books the chapter info is requested and the check repeats on
                            // the next pass.
                            continue
                        }
                    } else if (!BookManager.getCurrentBook().isLocal
                        && !BookManager.bookRepository.isChapterDownloaded(bookId, chapterData.cid)
                    ) {
                        //云解析
                        BookManager.loadChapterInfo(mutableListOf(chapterData))
                        // Cloud-parsed books that are not local and not downloaded request the
                        // chapter the same way. Local books skip straight to reading.
                        continue
                    }
                    VoiceEngine.log("开始查询章节内容：${chapterData.title}")
                    val list = getSpeechList(pageLoader, chapter, 0, null)
                    VoiceEngine.log("获取到句子数量：${list.size}")
                    cpList.addAll(list)
                }
            }
        }
        VoiceEngine.log("返回数据")
        return cpList
    }

    /**
     * Starts playback at a chapter, page and optional start sentence. The work runs on
     * BookManager.scope, and pageJob tracks it.
     */
    override fun playAt(
        pageLoader: PageLoader2,
        readChapter: Int,
        readPagePostion: Int,
       startData: SpeechData?,
    ) {
        var srcData: SpeechData? = startData
        var chapter: Int = readChapter
        var index: Int = readPagePostion

        if(UserCenter.isVip() || ReaderSettings.isVipActive || ReaderSettings.isTempFreeVipVoice) {
            //已经是VIP，或者临时有vip权限
        }
        // VoiceEngine.isInitialized is set and IsOpenVipAction runs in the background. Neither
        // depends on the VIP check above.
        VoiceEngine.isInitialized = true
        VoiceEngine.launchIO {
            IsOpenVipAction.run()
        }
        VoiceEngine.controller.stop()
        bookId = BookManager.getBookId()
        // A negative chapter or page means "use the reader's current position". For example,
        // chapter -1 becomes pageLoader.chapterIndex.
        chapter = if(chapter < 0) pageLoader.chapterIndex else chapter
        index = if(index < 0) pageLoader.pagePosition else index
        // Any earlier load is cancelled first, so a fast second request replaces the first rather
        // than racing it.
        cancelPageJob()
        pageJob = BookManager.scope.launch(Dispatchers.IO){
            val cpList = mutableListOf<SpeechData>()
            val chapterData = pageLoader.chapters.getOrNull(chapter)?:return@launch

            // The block returns true when the loop ends normally, meaning sentences were found or
            // the job became inactive. On a 10-second timeout it returns null, which becomes
            // false.
            val isEnd = withTimeoutOrNull(10_000) {
                while (currentCoroutineContext().isActive
                    && cpList.isEmpty()
                ) {
                    // A chapter counts as loaded when the web API reports it, when the book is
                    // local, or when the repository has it downloaded.
                    val isLoadSuccess: Boolean = if (BookManager.getCurrentBook().isWebBook) {
                        //联网
                        BookWebManager.getApi().hasChapter(bookId, chapterData.cid)
                    } else if (BookManager.getCurrentBook().isLocal) {
                        //本地
                        true
                    } else {
                        //云解析
                        BookManager.bookRepository.isChapterDownloaded(
                            bookId,
                            chapterData.cid
                        )
                    }

                    if(isLoadSuccess) {
                        VoiceEngine.log("开始查询章节内容：${chapterData.title}")
                        cpList += getSpeechList(pageLoader, chapter, index, srcData)
                        VoiceEngine.log("获取到句子数量：${cpList.size}")
                    }
                    else{
                        // An unloaded chapter is requested from the web or book manager, and the
                        // loop checks again on the next pass.
                        if(BookManager.getCurrentBook().isWebBook){
                            BookWebManager.loadChapterInfo(listOf(chapterData))
                        }else {
                            BookManager.loadChapterInfo(
                                mutableListOf(chapterData)
                            )
                        }
                    }

                }
                true
            }?:false
            // Only a successful load hands chapter, page, loader, this controller and the start
            // sentence to startRead.
            if (isEnd) {
                VoiceEngine.log("返回数据")
                VoiceEngine.launchIO {
                    startRead(
                        chapter,
                        index,
                        pageLoader,
                        this@BookListen,
                        srcData
                    )
                }
            } else {
                VoiceEngine.log("听书失败")
            }

        }
    }

    fun cancelPageJob() {
        pageJob?.cancelIfActive()
        pageJob = null
    }

    /**
     * Paginates one chapter and turns each page into SpeechData entries. It first adds one entry
     * for the page's leading pageCount lines, then one entry per paragraph for the rest. Next, it
     * joins paragraphs split across pages, flags the final entry with isLast, and drops entries
     * before startData.
     */
    suspend fun getSpeechList(bookData: PageLoader2, readChapter: Int, readPagePostion: Int, startData: SpeechData?): List<SpeechData> {
        val cpList = mutableListOf<MutableList<SpeechData>>()
        withContext(Dispatchers.IO) {
            // A chapter index past the end is clamped to the last chapter for pagination. With no
            // chapters the result is -1, getOrNull gives null, and the list stays empty.
            val chapter = if(readChapter >= bookData.chapters.size) {
                bookData.chapters.size - 1
            } else {
                readChapter
            }
            val chapterData = bookData.chapters.getOrNull(chapter)
            val chapterSrc = bookData.openChapterReader(chapterData)
            val pageLayout = if(chapterData != null && chapterSrc != null){
                PageLayout.paginate(
                    chapterData,
                    chapterSrc,
                    readChapter,
                    false
                )
            }else {
                return@withContext
            }
            pageLayout ?: return@withContext
            // Chapter metadata uses the unclamped readChapter, so an out-of-range index returns
            // nothing from this point.
            val chapterInfo: TxtChapter = bookData.chapters.getOrNull(readChapter) ?: return@withContext
            // Pages are taken from readPagePostion to the end of the chapter. A position at or
            // past pageLayout.size yields no pages.
            var index = readPagePostion
            while (index < pageLayout.size){
                val chapterPage = pageLayout.getOrNull(index)?:return@withContext
                val sentence = mutableListOf<SpeechData>()
                //优先加载主要情况
                var startSpeech: SpeechData? = null
                // line is the line index and i is its text. Lines below pageCount are all merged
                // into a single SpeechData.
                chapterPage.pages?.forEachIndexed { line, i ->
                    if(line in 0 until chapterPage.pageCount){
                        if(startSpeech == null) {
                            startSpeech = SpeechData(
                                bookId = BookManager.getBookId(),
                                bookName = BookManager.getCurrentBook().title,
                                chapterId = chapterInfo.cid,
                                chapterName = chapterInfo.title,
                                pagePosition = chapterPage.chapterIndex,
                                chapterPosition = readChapter,
                                bookCover = BookManager.getCurrentBook().cover
                            )
                        }
                        startSpeech!!.addLine(line, i)
                    }
                }
                startSpeech?.let {
                    sentence += it.copy()
                }

                //加载未分段的情况
                val allPage = chapterPage.pages?.size ?: 0
                var speechResult: SpeechData? = null
                // Lines from pageCount onward are split into paragraphs. A line starting with two
                // ideographic spaces (U+3000) closes the current entry and opens a new one. Other
                // lines are appended to the open entry, or open one if none exists yet.
                chapterPage.pages?.forEachIndexed { line, i ->
                    if (line in chapterPage.pageCount until allPage) {
                        if (i.startsWith("\u3000\u3000")) {
                            //如果存在分段
                            speechResult?.let {
                                sentence += it.copy()
                            }
                            speechResult = SpeechData(
                                bookId = BookManager.getBookId(),
                                bookName = BookManager.getCurrentBook().title,
                                chapterId = chapterInfo.cid,
                                chapterName = chapterInfo.title,
                                pagePosition = chapterPage.chapterIndex,
                                chapterPosition = readChapter,
                                bookCover = BookManager.getCurrentBook().cover
                            )
                            speechResult!!.addLine(line, i)
                        } else {
                            if(speechResult == null) {
                                speechResult = SpeechData(
                                    bookId = BookManager.getBookId(),
                                    bookName = BookManager.getCurrentBook().title,
                                    chapterId = chapterInfo.cid,
                                    chapterName = chapterInfo.title,
                                    pagePosition = chapterPage.chapterIndex,
                                    chapterPosition = readChapter,
                                    bookCover = BookManager.getCurrentBook().cover
                                )
                            }
                            speechResult!!.addLine(line, i)
                        }
                    }
                }
                speechResult?.let {
                    sentence += it.copy()
                }
                // Each page adds one inner list, even when it is empty, so cpList indices match
                // page order from readPagePostion.
                cpList += sentence.toMutableList()
                index++
            }

            VoiceEngine.log("优化前:[${cpList.size}]------------------开始")
            cpList.forEachIndexed { id, sentence ->
                VoiceEngine.log("==============")
                sentence.forEachIndexed { index, any ->
                    VoiceEngine.log(any.text)
                }
            }
            VoiceEngine.log("优化前:------------------结束")

            // With a single page, its last entry is marked isLast. With several pages, the pairs
            // are walked in order and the final page's last entry is marked instead.
            if(cpList.isNotEmpty()) {
                val end = cpList.size
                if (end == 1) {
                    //如果就一页
                    cpList.first().let {
                        it.last().isLast = true
                    }
                } else {
                    var index = 1
                    while (index < end) {
                        val preList = cpList[index - 1]
                        val list = cpList[index]

                        //如果不是段落开头
                        if (list.size >= 2 && !list.first().text.startsWith("\u3000\u3000")) {
                            // When a page has at least two entries and its first does not start a
                            // paragraph, that first entry continues the previous page's last
                            // paragraph. Its lines are appended there, and then it is removed.
                            list.first().let { first ->
                                preList.last()
                                    .let { last ->
                                        first.lines.forEach {
                                            last.addLine(it.linePosition, it.content)
                                        }
                                    }
                            }
                            list.removeFirst()
                        }
                        // After the last pair is handled, isLast goes on the final page's last
                        // entry. If that page is now empty, it goes on the previous page's last
                        // entry.
                        index++
                        if (index == end) {
                            if (list.isEmpty()) {
                                val last = preList.last{ true }
                                last.let {
                                    it.isLast = true
                                }
                            } else {
                                list.last()
                                    .let {
                                        it.isLast = true
                                    }
                            }
                        }
                    }
                }
            }

            VoiceEngine.log("优化后:[${cpList.size}]------------------开始")
            cpList.forEachIndexed { id, sentence ->
                VoiceEngine.log("==============")
                sentence.forEachIndexed { index, any ->
                    VoiceEngine.log(any.text)
                }
            }
            VoiceEngine.log("优化后:------------------结束")
        }


        // Empty pages are dropped, and the rest are flattened into one list in page order.
        val result = cpList.filter { it.isNotEmpty() }
        val speeches = mutableListOf<SpeechData>()
        result.forEach {
            speeches.addAll(it)
        }

        return if(startData != null){
           speeches.filter {
               !(it.pagePosition <= startData.pagePosition && (it.pagePosition != startData.pagePosition || it.startLinePosition < startData.startLinePosition))
           }
        }else{
            speeches
        }
    }

    /**
     * Returns every field to its idle value. reset and resume2 both call it, so starting or
     * stopping listening also turns the timer off.
     */
    fun reset2() {
        bookId = ""

        //定时的计数
        remainingCount = 0

        //听书的总数量
        timerTotal = 0

        //经过的数量
        elapsedCount = 0

        //当前播放的开始位
        startChunk = null

        //定时类型
        timerMode = SpeechTimer.CLOSE

        // Both jobs are cancelled here, so no timer tick or pending chapter load survives a reset.
        cancelPageJob()
        //定时的任务
        timerJob?.cancelIfActive()
        timerJob = null
    }
}
