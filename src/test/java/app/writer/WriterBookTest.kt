package app.writer

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.BackendSession
import app.BackendSession.waitFor
import app.ScreenSteps.opened
import app.ScreenSteps.page
import app.ScreenSteps.returnResult
import app.ScreenSteps.shown
import app.ScreenSteps.tap
import app.ScreenSteps.toast
import app.base.BaseActivity
import app.cache3.CacheUrl
import app.valneren.ShadowNativeEngine
import com.mileno.book.R
import com.mileno.book.common.evdetor.WriterApi
import com.mileno.book.http.parseEmpty
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import rxhttp.cache.RxHttpManager
import rxhttp.cache.delete
import rxhttp.cache.post
import writer.WriterBookChapterData

/** A signed writer's books and chapters, from the writer centre's works button on. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class WriterBookTest {
    private val confirm = RuntimeEnvironment.getApplication().getString(R.string.xb_confirm)
    private val save = RuntimeEnvironment.getApplication().getString(R.string.book_txt_save)

    @Before
    fun signAWriter() {
        BackendSession.logIn("books${System.nanoTime()}@bookapp.local")
        runBlocking { RxHttpManager.post("${CacheUrl.baseUrl}v1/author").addQuery("author_name", "w").parseEmpty().await() }
    }

    @After
    fun closeScreensAndLogOut() = BackendSession.closeScreensAndLogOut()

    private fun aBook(name: String) = runBlocking {
        val readership = WriterApi.getWriterBookFenlei(null).await().data.first()
        val category = WriterApi.getWriterBookFenlei(readership.id).await().data.first()
        WriterApi.createBook(name, "简介", category.pid, category.id).parseEmpty().await()
    }

    /** The centre's works button opens the book centre, waiting until it has shown its books (or none). */
    private fun bookCentre(): WriterBookCenterFragment {
        val centre = BackendSession.openPage("/app/fragment_writer_center").page<EvdeTorFragment>()
        tap(centre.binding.writeBookButton)
        return opened().page<WriterBookCenterFragment>().also { page -> waitFor { page.loadService!!.loadLayout.childCount > 2 } }
    }

    private fun chapterTab(chapters: Activity, type: Int) = chapters.page<WriterBookChapterFragment>().childFragmentManager.fragments
        .filterIsInstance<WriterChapterListFragment>().single { it.getChapterType() == type }

    private fun WriterChapterListFragment.chapterNames(reload: Boolean = true): List<String> {
        if (reload) reloadData()
        waitFor { listAdapter.items.isNotEmpty() }
        return listAdapter.items.map { (it as WriterBookChapterData).chapter_name }
    }

    /** A new book: the form asks for a name first, then the book is made and its chapter list opens. */
    @Test
    fun aBookIsWrittenFromTheBookCentre() {
        val centre = bookCentre()
        tap(centre.viewBinding.play)
        val formHost = opened()
        val form = formHost.page<WriterEditBookFragment>()
        waitFor { form.selectedCategory != null }
        tap(form.viewBinding.button)
        assertEquals("请输入作品名称", toast())

        form.viewBinding.etBookName.setText("山海行")
        form.viewBinding.etBookIntro.setText("一段旅程")
        tap(form.viewBinding.button)
        val chapters = opened()
        assertEquals("新增成功", toast())
        assertTrue(formHost.isFinishing)
        assertEquals("山海行", chapters.page<WriterBookChapterFragment>().bookName)
        waitFor { centre.bookList != null }
        assertEquals(listOf("山海行"), centre.bookList!!.map { it.bookName })
    }

    /** The book centre's more dialog edits a book's introduction and deletes the book. */
    @Test
    fun aBookIsEditedAndDeletedFromTheBookCentre() {
        aBook("旧作")
        val centre = bookCentre()
        val host = centre.requireActivity()
        tap(centre.viewBinding.remove)
        tap(host.shown("编辑作品"))
        val form = opened().page<WriterEditBookFragment>()
        waitFor { form.viewBinding.etBookIntro.text.isNotEmpty() }
        form.viewBinding.etBookIntro.setText("新的简介")
        tap(form.viewBinding.button)
        waitFor { toast() == "保存成功" }
        assertEquals("新的简介", runBlocking { WriterApi.getWriterBookList().await() }.data.single().bookIntro)

        tap(centre.viewBinding.remove)
        tap(host.shown("删除作品"))
        tap(host.shown(confirm))
        waitFor { toast() == "删除成功" }
        assertTrue(runBlocking { WriterApi.getWriterBookList().await() }.data.isEmpty())
        // The centre shows its empty state in place of the deleted book's cover and row.
        waitFor { !centre.viewBinding.connect.isShown }
        assertFalse(centre.viewBinding.banner.isShown || centre.viewBinding.connect.isShown)
    }

    /** Continuing a book opens its chapters, whose draft tab offers to finish it; a finished book is only read. */
    @Test
    fun aBookIsFinishedFromItsChapters() {
        aBook("终章")
        val centre = bookCentre()
        assertEquals("继续创作", centre.viewBinding.custom.text.toString())
        tap(centre.viewBinding.custom)
        val chapters = opened()
        val drafts = chapterTab(chapters, 0)
        tap(drafts.requireView().findViewById<View>(R.id.header_title)!!)
        tap(chapters.shown(confirm))
        waitFor { toast() == "提交成功" }
        assertTrue(chapters.isFinishing)
        waitFor { centre.viewBinding.custom.text.toString() == "查看作品" }
        assertEquals("删除作品", centre.viewBinding.remove.text.toString())
    }

    /** A finished book's published chapter is read from the centre's 查看作品 and the book's chapter list. */
    @Test
    fun aFinishedBooksChapterIsRead() {
        val book = aBook("旧梦")
        val published = runBlocking {
            WriterApi.addWriterChapter(book, null, "第一章 雨", "雨下了一夜。", 2, 0).await()
                .also { WriterApi.editBook(book, finishType = 0).await() }
        }
        val centre = bookCentre()
        tap(centre.viewBinding.custom)
        val finished = opened().page<WriterBookFinishFragment>()
        waitFor { finished.adapter.items.isNotEmpty() }
        val list = finished.viewBinding.rvItems
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        val chapter = opened()
        chapter.page<WriterChapterFinishFragment>()
        waitFor { runCatching { chapter.shown("雨下了一夜。") }.isSuccess }
        assertTrue(chapter.shown("6字").isShown)
        // The published chapter put the book in the book mall; deleting it takes the book out again.
        runBlocking { WriterApi.deleteEvdeTorChapter(published).await() }
    }

    private fun newChapter(chapters: Activity): Activity {
        tap(chapters.shown("+ 新增章节"))
        return opened()
    }

    /** A chapter is written (a title is asked for first) and published from the editor, and listed as published without reopening the list. */
    @Test
    fun aChapterIsWrittenAndPublished() {
        val book = aBook("长夜")
        val chapters = BackendSession.openPage("/app/fragment_writer_book_chapter", "id" to book, "name" to "长夜")
        val editorHost = newChapter(chapters)
        val editor = editorHost.page<ChapterEditFragment>()
        tap(editorHost.shown(save))
        assertEquals("请输入章节标题", toast())

        editor.binding.etChapterTitle.setText("第一章 天黑")
        editor.binding.etChapterContent.setText("天黑了，灯亮了。")
        tap(editorHost.shown(save))
        val publishHost = opened()
        val publish = publishHost.page<PublishChapterFragment>()
        assertEquals("8字", publish.binding.tvWordCount.text.toString())
        tap(publish.binding.btnPublish)
        waitFor { publish.published }
        assertTrue(publish.binding.llPublishSuccess.isShown)
        tap(publish.binding.btnDone)
        returnResult(publishHost, editorHost)
        assertTrue(editorHost.isFinishing)
        assertEquals(listOf("第一章 天黑"), chapterTab(chapters, 2).chapterNames(reload = false))
        // The published book leaves the mall again: the mall's tests count its books.
        runBlocking { RxHttpManager.delete("${CacheUrl.baseUrl}v1/author/book/$book").parseEmpty().await() }
    }

    /** A chapter left with its text is kept as a draft; from the draft it goes to the bin, and back to the drafts. */
    @Test
    fun aDraftIsSavedBinnedAndRecovered() {
        val chapters = BackendSession.openPage("/app/fragment_writer_book_chapter", "id" to aBook("草稿"), "name" to "草稿")
        val editorHost = newChapter(chapters)
        val editor = editorHost.page<ChapterEditFragment>()
        editor.binding.etChapterTitle.setText("序章")
        editor.binding.etChapterContent.setText("未完待续")
        tap(editor.binding.ivClose)
        tap(editorHost.shown("保存"))
        waitFor { toast() == "保存成功" }
        val drafts = chapterTab(chapters, 0)
        assertEquals(listOf("序章"), drafts.chapterNames())

        drafts.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val draftHost = opened()
        val draft = draftHost.page<ChapterEditFragment>()
        waitFor { draft.binding.etChapterTitle.text.isNotEmpty() }
        tap((draftHost as BaseActivity).toolbarHolder!!.requireBinding().ivRight)
        tap(draftHost.shown(confirm))
        waitFor { toast() == "已放入回收站" }
        val bin = chapterTab(chapters, 1)
        assertEquals(listOf("序章"), bin.chapterNames())

        tap(bin.requireView().findViewById<View>(R.id.select)!!)
        tap(chapters.shown(confirm))
        assertEquals(listOf("序章"), drafts.chapterNames())
    }
}
