/*
 * Builds a bottom-aligned dialog of actions for one book and carries out each chosen action as an
 * event, a route or a download. Callers set the hide flags and then call showDialog. The flags and
 * the login state are read only when the dialog's view is bound, and there they decide the header
 * and which menu items get built. Each MenuItem pairs a title and icon with a lambda that receives
 * the BookItem snapshot, and createItemView spreads the items over two rows. Every item action
 * dismisses through the shared dialog field.
 */
package app.book.moreaction

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.binding.DialogGarleFenBinding
import app.binding.ItemGarleFenBinding
import app.dialog.DetailClickListener
import app.dialog.MenuItemClickListener
import app.dialog.MultiClickListener
import app.dialog.ShareClickListener
import app.dialog.ViewBindingDialogFragment
import app.events.BookTagAddEvent
import app.events.BookTagRemoveEvent
import app.events.BookTagSelectEvent
import app.events.BookTagUpdateEvent
import loading.dismissLoading
import loading.showLoading
import app.router3.AppHolder
import app.router3.Request
import app.usercenter.UserCenter
import app.ui.ToastUtils2
import com.frame.reader.manager.BookManager
import com.jeremyliao.liveeventbus.LiveEventBus
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import ui.click.GiftDialogHelper
import app.ui.util.loadUrlWithPlaceholder
import util.dpToPx
import kotlinx.coroutines.Dispatchers
import kotlin.reflect.KClass

/**
 * 书籍更多操作对话框
 */
class GarleFenActionDialog(
    val fragment: Fragment,
    private val host: KClass<*>
) {
    /**
     * showDialog sets this to the most recently built dialog. Item actions and string lookups
     * reach it through safe calls, so they do nothing while it is null.
     */
    var dialog: ViewBindingDialogFragment<DialogGarleFenBinding>? = null

    /**
     * An unchanging snapshot of the showDialog arguments, built once per bound view and passed to
     * every item action and click listener.
     */
    class BookItem(
        val bookId: String,
        val title: String?,
        val coverUrl: String?,
        val author: String?,
        description: String?,
        val inShelf: Boolean
    )
    /**
     * Holds a title and a drawable resource for the item view, plus the action that runs with the
     * book when that view is clicked.
     */
    class MenuItem(
        val title: String?,
        @DrawableRes val iconRes: Int,
        val action: (BookItem) -> Unit
    )

    /**
     * Each of these flags leaves out one menu item, but only in the logged-in branch; the
     * logged-out branch ignores all of them.
     */
    var hideShelfAction = false
    var hideDownloadAction = false
    var hideShareAction = false
    var hideScoreAction = false
    var hideReadAction = false
    var hideReportAction = false
    var hideAuthorAction = false
    /**
     * Unlike the other flags, this one switches the header to the delisted layout instead of
     * dropping a menu item.
     */
    var hideExtraAction = false

    /**
     * 隐藏全部功能按钮
     */
    fun hideAllActions() {
        // Even after this, a logged-in user still sees the score item, because createScoreItem is
        // added without a flag check. A logged-out user still sees the usual four items.
        hideShelfAction = true
        hideDownloadAction = true
        hideShareAction = true
        hideScoreAction = true
        hideReadAction = true
        hideReportAction = true
        hideAuthorAction = true
        hideExtraAction = true
    }

    fun showDialog(bookId: String, title: String?, coverUrl: String?, author: String?, description: String?, inShelf: Boolean) {
        // An empty id returns before any dialog is built, and the dialog field keeps its earlier
        // value.
        if (bookId.isEmpty()) return
        dialog = ViewBindingDialogFragment<DialogGarleFenBinding>().apply {
            bindingClass = DialogGarleFenBinding::class.java
            dialogTag = DialogGarleFenBinding::class.java.name
            configure { it.setBottomAligned(true) }
            // Runs each time the view is bound, so the flags and login state read inside it have
            // the values they hold at that moment, not at the showDialog call.
            onViewBound = { binding, baseNiceDialog ->
                val bookItem = BookItem(bookId, title, coverUrl, author, description, inShelf)

                // 已下架的书籍只显示封面和书名，隐藏详情和打赏入口
                if (hideExtraAction) {
                    binding.tvTitle.text = bookItem.title
                    binding.ivBookCover.loadUrlWithPlaceholder(bookItem.coverUrl, 4f.dpToPx())
                    binding.tvAuthor.text = "该书籍已下架"
                    binding.rbDetail.visibility = View.GONE
                    binding.llDaShang.visibility = View.GONE
                } else {
                    binding.tvTitle.text = bookItem.title
                    binding.ivBookCover.loadUrlWithPlaceholder(bookItem.coverUrl, 4f.dpToPx())
                    binding.tvAuthor.text = "${bookItem.author} 著"
                    // 详情链接
                    binding.rbDetail.setOnClickListener(DetailClickListener(bookItem, this@GarleFenActionDialog, 6))
                    binding.rbDetail.visibility = View.VISIBLE
                    binding.tvShare.setOnClickListener(ShareClickListener(bookItem, this@GarleFenActionDialog, 6))
                    // INVISIBLE, unlike the GONE used in the delisted case, keeps llDaShang's
                    // space for logged-out users.
                    if (UserCenter.isLoggedIn().not()) binding.llDaShang.visibility = View.INVISIBLE
                }

                val menuItems = mutableListOf<MenuItem>()
                if (UserCenter.isLoggedIn()) {
                    if (!hideShelfAction) {
                        // The title follows inShelf at bind time. The click action reads the same
                        // value through book.inShelf to choose between a remove event and a select
                        // event.
                        val shelfTitle = if (bookItem.inShelf) this@GarleFenActionDialog.dialog?.getString(2131821408) else this@GarleFenActionDialog.dialog?.getString(2131821603)
                        menuItems += MenuItem(shelfTitle, 2131231094) { book ->
                            if (book.inShelf) {
                                LiveEventBus.get(BookTagRemoveEvent::class.java).post(BookTagRemoveEvent(book.bookId, this@GarleFenActionDialog.host))
                                this@GarleFenActionDialog.dialog?.dismiss()
                            } else {
                                LiveEventBus.get(BookTagSelectEvent::class.java).post(BookTagSelectEvent(book.bookId, this@GarleFenActionDialog.host))
                                this@GarleFenActionDialog.dialog?.dismiss()
                            }
                        }
                    }
                    // 下载
                    if (!hideDownloadAction) menuItems += createDownloadItem()
                    if (!hideShareAction) {
                        menuItems += MenuItem(this@GarleFenActionDialog.dialog?.getString(2131821593), 2131231091) {
                            LiveEventBus.get(BookTagUpdateEvent::class.java).post(BookTagUpdateEvent(it.bookId, this@GarleFenActionDialog.host))
                            this@GarleFenActionDialog.dialog?.dismiss()
                        }
                    }
                    // Added whenever the user is logged in, with no flag. hideScoreAction instead
                    // gates the item from createReadItem on the next line.
                    menuItems += createScoreItem()
                    if (!hideScoreAction) menuItems += createReadItem()
                    // 分享
                    if (!hideReadAction) {
                        // Gated by hideReadAction. The action dismisses first and then routes to
                        // the share screen, passing the book id as "id".
                        menuItems += MenuItem(this@GarleFenActionDialog.dialog?.getString(2131821437), 2131231090) { book ->
                            this@GarleFenActionDialog.dialog?.dismiss()
                            Request.RequestBuilder().apply {
                                contextRef = WeakReference(AppHolder.application)
                                setUri("/app/fragment_book_share")
                                putStringExtra("id", book.bookId)
                                start()
                            }
                        }
                    }
                    // 发表书评
                    if (!hideReportAction) {
                        menuItems += MenuItem(this@GarleFenActionDialog.dialog?.getString(2131821369), 2131231092) { book ->
                            this@GarleFenActionDialog.dialog?.dismiss()
                            // The dialog is dismissed before the login check, and the review route
                            // opens only when checkLogin runs its block.
                            UserCenter.checkLogin(fragment, dialogTitle = "发表书评") {
                                Request.RequestBuilder().apply {
                                    contextRef = WeakReference(AppHolder.application)
                                    setUri("/app/fragment_book_score")
                                    putStringExtra("bookId", book.bookId)
                                    start()
                                }
                            }
                        }
                    }
                    // 作者主页
                    if (!hideAuthorAction) menuItems += createAuthorItem()
                } else {
                    // 未登录
                    menuItems += createReadItem()
                    menuItems += createDownloadItem()
                    menuItems += createAuthorItem()
                    menuItems += createScoreItem()
                }

                // 前四项放在第一行，其余放在第二行
                if (menuItems.size <= 4) binding.llTwo.visibility = View.GONE
                menuItems.forEachIndexed { index, menuItem ->
                    if (index in 0..3) binding.llOne.addView(createItemView(binding.llOne, menuItem, bookItem))
                    else binding.llTwo.addView(createItemView(binding.llTwo, menuItem, bookItem))
                }

                // 未登录
                if (UserCenter.isLoggedIn().not()) {
                    binding.tvLoginTip.visibility = View.VISIBLE
                    // Shown only to logged-out users. The tip's click handler receives the dialog
                    // instance that onViewBound was given.
                    binding.tvLoginTip.setOnClickListener(MultiClickListener(baseNiceDialog, this@GarleFenActionDialog, 7))
                }
            }
            // Runs inside apply, before the built dialog is assigned to the dialog field.
            showInFragment(fragment)
        }
    }

    private fun createReadItem(): MenuItem {
        // The action opens the gift dialog for the book, not a reader. checkLogin gates both the
        // dismiss and the gift dialog.
        return MenuItem(dialog?.getString(2131821151), 2131231088) {
            UserCenter.checkLogin(fragment) {
                dialog?.dismiss()
                val giftDialogHelper = GiftDialogHelper(it.bookId)
                giftDialogHelper.showGiftDialog(fragment.requireActivity(), null)
            }
        }
    }

    // 下载
    private fun createDownloadItem(): MenuItem {
        return MenuItem(dialog?.getString(2131821170), 2131231089) {
            // Dismisses before the login check, so a logged-out user loses the dialog and sees
            // only checkLogin's prompt; no download is queued.
            dialog?.dismiss()
            // A logged-out reader's chapters all fail (BookDownloadTask), so the login comes first.
            if (!UserCenter.isLoggedIn()) return@MenuItem UserCenter.checkLogin(fragment)
            // addDownloadTask runs in the Dispatchers.IO context. Loading show/hide are launched
            // separately on the scope's own context.
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                // lifecycleScope's own context is the main dispatcher, so showLoading runs there.
                // Because this is a nested launch, the download does not wait for it.
                fragment.lifecycleScope.launch { fragment.showLoading() }
                // Runs on the IO dispatcher, and its Boolean result picks which toast is shown.
                val success = BookManager.localRepository.downloadBook(it.bookId, it.title, 0)
                if (success) {
                    ToastUtils2.show("已添加到下载列表中")
                } else {
                    ToastUtils2.show("任务添加失败")
                }
                // Also launched on the main context; it is started only after downloadBook has
                // returned.
                fragment.lifecycleScope.launch { fragment.dismissLoading() }
            }
        }
    }

    private fun createScoreItem(): MenuItem {
        return MenuItem(dialog?.getString(2131821581), 2131231093) {
            // Posts an add event tagged with host and then closes the dialog.
            LiveEventBus.get(BookTagAddEvent::class.java).post(BookTagAddEvent(it.bookId, host))
            dialog?.dismiss()
        }
    }

    // 作者
    private fun createAuthorItem(): MenuItem {
        // The author extra may be null, because BookItem.author is nullable and is passed as it
        // is. The dialog is dismissed after the route starts.
        return MenuItem(dialog?.getString(2131821618), 2131231095) {
            Request.RequestBuilder().apply {
                contextRef = WeakReference(AppHolder.application)
                setUri("/app/fragment_writer_home_page")
                putStringExtra("author", it.author)
                start()
            }
            dialog?.dismiss()
        }
    }

    companion object {
        private fun createItemView(parent: ViewGroup, menuItem: MenuItem, book: BookItem): View {
            // Inflated with attachToRoot set to false, so the caller picks the row and adds the
            // view itself.
            val binding = ItemGarleFenBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.ivIcon.setImageResource(menuItem.iconRes)
            binding.tvTitle.text = menuItem.title
            binding.root.setOnClickListener(MenuItemClickListener(menuItem, book, 6))
            return binding.root
        }
    }
}
