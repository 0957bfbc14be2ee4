/*
 * Checks the writer pages reached by route from the chapter editor and the writer centre, for a
 * user signed as a writer during setup. Most tests start from editor(), which creates a book over
 * the writer API, opens its chapter list and taps "new chapter". The tests then move between
 * screens through their host activities. When a form finishes, returnResult hands its result to
 * the screen below, and the tests wait on that screen's list to show the change. Backend calls
 * made straight from the test prepare data, and in the phrase test they also confirm that a
 * deletion reached the server.
 */
package app.writer

import androidx.recyclerview.widget.RecyclerView
import app.BackendSession
import app.BackendSession.waitFor
import app.ScreenSteps.opened
import app.ScreenSteps.page
import app.ScreenSteps.returnResult
import app.ScreenSteps.shown
import app.ScreenSteps.tap
import app.ScreenSteps.toast
import app.binding.ShortcutEditBinding
import app.brivanix.WriterHomePageFragment
import app.binding.ShortcutWordItemBinding
import app.cache3.CacheUrl
import app.dialog.ViewBindingDialogFragment
import app.valneren.ShadowNativeEngine
import com.mileno.book.R
import com.mileno.book.common.evdetor.WriterApi
import com.mileno.book.http.parseEmpty
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import rxhttp.cache.RxHttpManager
import rxhttp.cache.post
import writer.ShortcutWordItem
import writer.WriterBookVolumeData
import databinding.WriterBookVolumeBinding

/** The writer's pages that the chapter editor and the writer centre open by their routes, for a signed writer. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class WriterRoutedPagesTest {
    /**
     * Read from resources, so the tap finds the confirm button whatever text the app gives it.
     */
    private val confirm = RuntimeEnvironment.getApplication().getString(R.string.xb_confirm)

    @Before
    fun signAWriter() {
        // A unique address per run gives every test a new user. That user is then signed as a
        // writer before any page opens.
        BackendSession.logIn("routes${System.nanoTime()}@bookapp.local")
        post("v1/author", "author_name" to "w")
    }

    @After
    fun closeScreensAndLogOut() = BackendSession.closeScreensAndLogOut()

    /**
     * Same helper as in the writer centre test: each pair becomes a query parameter, and the call
     * blocks until the reply's data is parsed.
     */
    private fun post(path: String, vararg query: Pair<String, String>) = runBlocking {
        query.fold(RxHttpManager.post(CacheUrl.baseUrl + path)) { request, (key, value) -> request.addQuery(key, value) }
            .parseEmpty().await()
    }

    /** The chapter editor of a new book, as its chapter list's "new chapter" opens it. */
    private fun editor() = runBlocking {
        // Null asks for the top-level categories, and the first one's id then lists its
        // subcategories. The first subcategory supplies both ids for createBook.
        val readership = WriterApi.getWriterBookFenlei(null).await().data.first()
        val category = WriterApi.getWriterBookFenlei(readership.id).await().data.first()
        val bookId = WriterApi.createBook("卷书", "简介", category.pid, category.id).parseEmpty().await()
        val chapters = BackendSession.openPage("/app/fragment_writer_book_chapter", "id" to bookId, "name" to "卷书")
        // The chapter list is opened with the new book's id and name, and its "new chapter" entry
        // opens the editor.
        tap(chapters.shown("+ 新增章节"))
        // Returns the editor's host activity, not the fragment. Callers take the page from it so
        // they can also pass the host to returnResult.
        opened()
    }

    /** The editor's volume picker: a volume made there (a name is asked for first) is picked for the chapter. */
    @Test
    fun aVolumeMadeInThePickerIsChosenForTheChapter() {
        val editorHost = editor()
        val editor = editorHost.page<ChapterEditFragment>()
        tap(editor.binding.volumeText)
        val pickerHost = opened()
        val picker = pickerHost.page<VolumeSelectFragment>()
        tap(pickerHost.shown("+ 新建分卷"))
        val formHost = opened()
        val form = formHost.page<FragmentWriterEditVolume>()
        // The name field is still empty, so submitting is refused with a toast and the form stays
        // open.
        tap(form.viewBinding.submitButton)
        assertEquals("请输入名称", toast())

        // phoneInput takes the volume's name, the value later checked as ticketName, and nameInput
        // takes the second field.
        form.viewBinding.phoneInput.setText("第一卷 出山")
        form.viewBinding.nameInput.setText("少年下山")
        tap(form.viewBinding.submitButton)
        // The form closes on its own once the backend accepts the volume. Only then is its result
        // passed down to the picker's host.
        waitFor { formHost.isFinishing }
        returnResult(formHost, pickerHost)
        // More than one row means the new volume has joined the list after the fixed first row.
        waitFor { picker.binding.rvItems.childCount > 1 }
        // The first row is the picker's "no volume".
        picker.binding.rvItems.getChildAt(1).performClick()
        // Picking a row finishes the picker, and its result is then handed down to the editor.
        assertTrue(pickerHost.isFinishing)
        returnResult(pickerHost, editorHost)
        assertEquals("第一卷 出山", editor.binding.volumeText.text.toString())
        // The editor keeps the chosen volume itself, not only its label, and !! fails the test if
        // none was kept.
        assertEquals("第一卷 出山", editor.volume!!.ticketName)
    }

    /** A tap where [words] show: on the view itself or the row holding it. */
    private fun android.app.Activity.tapOn(words: String) =
        tap(generateSequence(shown(words)) { it.parent as? android.view.View }.first { it.hasOnClickListeners() })

    /**
     * The editor's phrase strip opens the phrase page: a blank phrase is refused, a phrase is added, offered in the
     * strip, put into the chapter, and deleted.
     */
    @Test
    fun aPhraseIsAddedForTheEditorAndDeleted() {
        val editorHost = editor()
        val editor = editorHost.page<ChapterEditFragment>()
        tap(editor.binding.ivShortcut)
        // The strip fills in after the tap, so the test waits for its first row before looking for
        // the edit entry.
        waitFor { editor.binding.rvShortcut.childCount > 0 }
        editorHost.tapOn(RuntimeEnvironment.getApplication().getString(R.string.words_edit))
        val phrasesHost = opened()
        val phrases = phrasesHost.page<ShortcutWordFragment>()
        tap(phrasesHost.shown("+ 添加"))
        val dialog = phrases.childFragmentManager.fragments.filterIsInstance<ViewBindingDialogFragment<*>>().single()
        val form = ShortcutEditBinding.bind(dialog.requireView())
        assertTrue(form.etWord.isShown)
        // Two spaces count as blank, so the check must ignore whitespace and not only test for an
        // empty string.
        form.etWord.setText("  ")
        tap(form.tvConfirm)
        assertEquals("内容不能为空", toast())
        assertTrue(dialog.isAdded)

        form.etWord.setText("他笑了笑")
        tap(form.tvConfirm)
        waitFor { phrases.words.isNotEmpty() }
        assertEquals(listOf("他笑了笑"), phrases.words.map { it.word })
        // The editor's strip updates while the phrase page is still open. It then holds its
        // earlier item plus the new phrase at index 1.
        waitFor { editor.adapter.items.size == 2 }
        assertEquals("他笑了笑", (editor.adapter.items[1] as ShortcutWordItem).word)
        waitFor { editor.binding.rvShortcut.childCount == 2 }
        editorHost.tapOn("他笑了笑")
        // The chapter starts empty, so after one tap on the phrase its whole content is that
        // phrase.
        assertEquals("他笑了笑", editor.binding.etChapterContent.text.toString())

        // Deleting asks for confirmation first, so the test also taps the dialog's confirm button.
        tap(ShortcutWordItemBinding.bind(phrases.viewBinding.flWords.getChildAt(0)).btnDelete)
        tap(phrasesHost.shown(confirm))
        waitFor { phrases.words.isEmpty() }
        // The writer's phrase list on the backend is empty as well, so the deletion reached the
        // server.
        assertTrue(runBlocking { WriterApi.getWriterShortcutWord().await() }.data.isEmpty())
    }

    /** The volume picker lists no volume first, with no edit; a volume's 编辑 renames that volume, and the list shows it. */
    @Test
    fun aVolumeIsRenamedFromThePicker() {
        val editorHost = editor()
        val editor = editorHost.page<ChapterEditFragment>()
        // Creates a volume for the editor's book straight through the API before the picker opens.
        // The picker then loads it from the backend.
        post("v1/author/book/ticket", "book_id" to editor.book!!.id, "ticket_name" to "第一卷", "ticket_intro" to "出山")
        tap(editor.binding.volumeText)
        val pickerHost = opened()
        val picker = pickerHost.page<VolumeSelectFragment>()
        // Two rows: the fixed "no volume" row and the one volume posted above.
        waitFor { picker.binding.rvItems.childCount == 2 }
        val rows = (0 until 2).map { WriterBookVolumeBinding.bind(picker.binding.rvItems.getChildAt(it)) }
        assertEquals(listOf("无分卷", "第一卷"), rows.map { it.name.text.toString() })
        // Only a real volume shows an edit button. The "no volume" row has none.
        assertEquals(listOf(false, true), rows.map { it.tvEdit.isShown })

        tap(rows[1].tvEdit)
        val formHost = opened()
        val form = formHost.page<FragmentWriterEditVolume>()
        // The edit form loads the volume's current name before the test overwrites it.
        waitFor { form.viewBinding.phoneInput.text.isNotEmpty() }
        assertEquals("第一卷", form.viewBinding.phoneInput.text.toString())
        form.viewBinding.phoneInput.setText("第一卷 下山")
        tap(form.viewBinding.submitButton)
        waitFor { formHost.isFinishing }
        returnResult(formHost, pickerHost)
        // The test waits on the picker's adapter data, not on the views, until the renamed volume
        // sits at index 1.
        waitFor { (picker.adapter.items.getOrNull(1) as? WriterBookVolumeData)?.ticketName == "第一卷 下山" }
        assertEquals("第一卷 下山", (picker.adapter.items[1] as WriterBookVolumeData).ticketName)
    }

    /** The writer college lists the column articles; an article opens from it and is praised once. */
    @Test
    fun aCollegeArticleIsReadAndPraised() {
        // The signed writer posts one article with no linked books and no images, so the college
        // has at least this one to list.
        post("v1/says/column_add_article", "title" to "如何写好开头", "content" to "开头要抓人。", "book_main_ids" to "", "images" to "")
        val centre = BackendSession.openPage("/app/fragment_writer_center").page<EvdeTorFragment>()
        // In the centre layout, bindWriterButton opens the writer college.
        tap(centre.binding.bindWriterButton)
        val college = opened().page<WriterCollegeFragment>()
        val list = college.requireView().findViewById<RecyclerView>(R.id.c)!!
        waitFor { list.childCount > 1 }
        // The college's header row heads the list, then the newest article.
        tap(list.getChildAt(1))
        val article = opened().page<CollegeDetailFragment>()
        waitFor { article.viewBinding.tvTitle.text.isNotEmpty() }
        assertEquals("如何写好开头", article.viewBinding.tvTitle.text.toString())

        tap(article.viewBinding.tvPraise)
        waitFor { toast() == "点赞成功" }
        assertEquals("1", article.viewBinding.tvPraise.text.toString())
        // A second praise must leave the count at 1 and answer with a different toast.
        tap(article.viewBinding.tvPraise)
        waitFor { toast() == "已经赞过了" }
        assertEquals("1", article.viewBinding.tvPraise.text.toString())
    }

    /** An author's page lists the author's books; following the author turns the button to cancel, and back. */
    @Test
    fun anAuthorsPageListsTheBooksAndIsFollowed() {
        // The page is opened by route with the author's name as its only argument.
        val page = BackendSession.openPage("/app/fragment_writer_home_page", "author" to "林远舟").page<WriterHomePageFragment>()
        // author stays null until the page's request returns, and the book list and follow state
        // are read from it.
        waitFor { page.author != null }
        val books = page.author!!.list.map { it.name }
        assertTrue(books.isNotEmpty())
        val list = page.viewBinding.recyclerView
        // The list shows one row per book in the author's data.
        waitFor { list.childCount == books.size }
        assertEquals(books.size, list.childCount)

        val app = RuntimeEnvironment.getApplication()
        tap(page.viewBinding.button)
        // has_fav turns 1 after following and back to 0 after the second tap. The button label
        // swaps between the cancel and follow strings to match.
        waitFor { page.author!!.has_fav == 1 }
        assertEquals(app.getString(R.string.cancel), page.viewBinding.button.text.toString())
        tap(page.viewBinding.button)
        waitFor { page.author!!.has_fav == 0 }
        assertEquals(app.getString(R.string.follow), page.viewBinding.button.text.toString())
    }
}
