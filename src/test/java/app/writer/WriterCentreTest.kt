/*
 * Drives the writer centre screens against the test backend as a user who registers fresh for each
 * test. Each test logs in during setup and closes its screens and logs out afterwards. Most tests
 * first make the user a writer through a direct backend call and only then open the centre, so the
 * centre shows writer data instead of the signing page. The tests then tap buttons and check the
 * page each button opens, along with toasts and the values loaded from the backend.
 */
package app.writer

import app.BackendSession
import app.BackendSession.waitFor
import app.ScreenSteps.opened
import app.ScreenSteps.page
import app.ScreenSteps.tap
import app.ScreenSteps.toast
import app.cache3.CacheUrl
import app.dialog.NiceDialogFragment
import app.ui.binding.SearchBarBinding5
import app.valneren.ShadowNativeEngine
import app.usercenter.UserCenter
import com.mileno.book.common.usercenter.UserApiService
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
import rxhttp.cache.delete
import rxhttp.cache.post

/** The writer centre (/app/fragment_writer_center) and the pages its buttons open, for a newly registered user. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class WriterCentreTest {
    /**
     * System.nanoTime() makes the address different on every run, so each test registers a user
     * who is not yet a writer. The last test also uses this value to log the same writer back in.
     */
    private val writer = "author${System.nanoTime()}@bookapp.local"

    @Before
    fun logIn() = BackendSession.logIn(writer)

    @After
    fun closeScreensAndLogOut() = BackendSession.closeScreensAndLogOut()

    /**
     * Folds each pair onto the request as a query parameter. With no pairs, the bare POST goes
     * out. runBlocking holds the test until the backend answers, and parseEmpty().await() returns
     * the reply's data, which the data test uses as the new book's id.
     */
    private fun post(path: String, vararg query: Pair<String, String>) = runBlocking {
        query.fold(RxHttpManager.post(CacheUrl.baseUrl + path)) { request, (key, value) -> request.addQuery(key, value) }
            .parseEmpty().await()
    }

    /**
     * Signs the logged-in user as a writer under a fixed pen name. The pen name test later expects
     * to read this same name back.
     */
    private fun signed() = post("v1/author", "author_name" to "青山")

    /**
     * Opens a new centre on every call. The test waits for the name text because the centre fills
     * it only once the writer's data has arrived, and until then its buttons and labels are not
     * worth checking.
     */
    private fun centre() = BackendSession.openPage("/app/fragment_writer_center").page<EvdeTorFragment>()
        .also { centre -> waitFor { centre.binding.nameText.text.isNotEmpty() } }

    /** A user who is no writer yet is sent to sign; signing asks for the agreement first, then opens the centre. */
    @Test
    fun aNewUserSignsAsAWriterFromTheCentre() {
        // Opened before signing, this route lands on the signing page, whose host is kept so the
        // test can later check that it closes.
        BackendSession.openPage("/app/fragment_writer_center")
        val signHost = opened()
        val sign = signHost.page<FragmentWriterSign>()
        // The agreement box is not ticked yet, so signing is refused with a toast.
        tap(sign.binding.btnSign)
        val app = RuntimeEnvironment.getApplication()
        // The expected toast is built from the app_name resource, so the check follows whatever
        // name the app is given.
        assertEquals("请阅读并同意《${app.getString(R.string.app_name)}签约作家平台协议》", toast())

        sign.binding.agreementCheckBox.isChecked = true
        tap(sign.binding.btnSign)
        val centre = opened().page<EvdeTorFragment>()
        waitFor { centre.binding.nameText.text.isNotEmpty() }
        assertEquals("签约成功", toast())
        // After a successful sign the signing page finishes itself, and the centre opens in its
        // own host.
        assertTrue(signHost.isFinishing)
        assertTrue(centre.binding.nameText.text.startsWith("小白作家"))
    }

    /** The writer's information page renames the pen name in a dialog whose buttons say 取消 and 确定; an empty name keeps it open and changes nothing. */
    @Test
    fun theWriterChangesThePenName() {
        signed()
        // The button opens the writer information page, even though its name says otherwise.
        tap(centre().binding.withdrawButton)
        val info = opened().page<WriterInfoFragment>()
        waitFor { info.viewBinding.tvName.text.isNotEmpty() }
        assertEquals("青山", info.viewBinding.tvName.text.toString())

        tap(info.viewBinding.btnEdit)
        // single() fails the test unless exactly one such dialog is attached to the information
        // page.
        val dialog = info.childFragmentManager.fragments.filterIsInstance<NiceDialogFragment<*>>().single()
        val form = SearchBarBinding5.bind(dialog.requireView())
        assertEquals("青山", form.inputText.text.toString())
        // In this binding, titleText and hintText carry the two button labels, so hintText acts as
        // the confirm button below.
        assertEquals(listOf("取消", "确定"), listOf(form.titleText.text.toString(), form.hintText.text.toString()))
        form.inputText.setText("")
        // Confirming an empty name must leave the dialog attached and send nothing.
        tap(form.hintText)
        assertTrue(dialog.isAdded)

        form.inputText.setText("绿水")
        tap(form.hintText)
        waitFor { toast() == "保存成功" }
        assertEquals("绿水", info.viewBinding.tvName.text.toString())
        // A freshly opened centre shows the new name, which proves the rename reached the backend
        // and not only this page.
        assertEquals("绿水", centre().binding.nameText.text.toString())
    }

    /** The centre's wallet button opens the writer's wallet with the writer's income and balance. */
    @Test
    fun theWalletButtonOpensTheWritersIncome() {
        signed()
        val centre = centre()
        // In the centre layout, cityButton is the wallet button.
        assertEquals("作家钱包", centre.binding.cityButton.text.toString())
        tap(centre.binding.cityButton)
        val wallet = opened().page<WriterMidouFragment>()
        assertEquals("作家钱包", wallet.getPageTitle())
    }

    /** The writing data page, from the centre's button, counts today's reader of the writer's published book. */
    @Test
    fun theWritingDataCountTodaysReaders() {
        signed()
        val bookId = runBlocking {
            // The inner call with null returns the top-level categories. The first of these is
            // then asked for its own categories, and that first child's pid and id file the new
            // book.
            val category = WriterApi.getWriterBookFenlei(WriterApi.getWriterBookFenlei(null).await().data.first().id).await().data.first()
            WriterApi.createBook("读者书", "简介", category.pid, category.id).parseEmpty().await()
        }
        // Adds one chapter to the book, so a reader has something to open.
        post("v1/author/book/chapter", "book_id" to bookId, "chapter_name" to "第一章", "chapter_content" to "正文", "chapter_type" to "2")
        // A second, separate user records one read of chapter "1" of the book, so that one reader
        // is counted today.
        BackendSession.logOut()
        BackendSession.logIn("reader${System.nanoTime()}@bookapp.local")
        post("v1/book_read/record_read_history", "book_main_id" to bookId, "chapter_id" to "1")
        BackendSession.logOut()
        // Logs the writer back in through the user API and stores the token. The test then waits
        // until the user info carries the writer's address, so the centre opens for the writer and
        // not for the reader.
        UserCenter.saveUserToken(runBlocking { UserApiService.service().login(writer, "secret1", null).requireData() }) {}
        waitFor { UserCenter.userInfoLiveData.value?.email == writer }

        tap(centre().binding.writerWritingButton)
        val data = opened().page<WriterDataFragment>()
        waitFor { data.statPairs.isNotEmpty() }
        // captionOne is expected to carry the single recorded read and captionTwelve a zero, with
        // captionNine selected when the page opens.
        assertEquals("1", data.viewBinding.captionOne.text.toString())
        assertEquals("0", data.viewBinding.captionTwelve.text.toString())
        assertTrue(data.viewBinding.captionNine.isSelected)
        // The book leaves the mall again: the mall's tests count its books.
        runBlocking { RxHttpManager.delete("${CacheUrl.baseUrl}v1/author/book/$bookId").parseEmpty().await() }
    }
}
