/*
 * Shows a fullscreen action dialog for one book inside the given fragment. showBookDialog creates
 * a NiceDialogFragment, and its view-created callback fills the header from a BookInfo, collects
 * MenuItems and inflates one ImageTextItemBinding view per item. The header branch and the items
 * shown depend on the login state and on the hide flags, which are read when that callback runs,
 * so hideAllItems must be called before the dialog's view is created to take effect. Item actions
 * dismiss through the stored dialog property, post a LiveEventBus event carrying payload, route to
 * the writer page or start background work.
 */
package app.garlefen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import app.ui.binding.ImageTextItemBinding
import app.ui.binding.InfoRowBinding2
import util.DensityUtils as DensityUtil
import app.events.BookTagAddEvent as BookEvent
import app.imageext.loadUrlWithPlaceholder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.click.GiftDialogHelper
import app.dialog.NiceDialogFragment
import kotlin.reflect.KClass
import core.AppContext as AppContextHolder
import router.Router
import app.usercenter.UserCenter
import app.util2.hideView
import app.util2.invisibleView
import app.util2.setDebouncedClickListener
import app.util2.showView
import java.lang.ref.WeakReference

class BookMenuDialog(
    internal val fragment: Fragment,
    internal val payload: KClass<*>
) {
    /**
     * Assigned at the end of showBookDialog; item labels and every item action read it, so labels
     * come out null and dismiss calls do nothing while it is null.
     */
    internal var dialog: NiceDialogFragment<InfoRowBinding2>? = null

    /**
     * Inflates without attaching (attachToParent false) so the caller adds the view itself; a tap
     * runs the item's action with the shared BookInfo through a plain, undebounced listener.
     */
    private fun createMenuItemView(container: ViewGroup, item: MenuItem, bookInfo: BookInfo): View {
        val viewBinding = ImageTextItemBinding.inflate(
            LayoutInflater.from(container.context), 
            container, 
            false
        )
        viewBinding.icon.setImageResource(item.iconRes)
        viewBinding.title.text = item.label
        viewBinding.root.setOnClickListener { item.action(bookInfo) }
        return viewBinding.root
    }

    fun showBookDialog(bookId: String?, title: String?, cover: String?, authorName: String?, unusedParam: String?, isPublished: Boolean) {
        // A null or empty id shows nothing, and this check is also what lets BookInfo take bookId
        // as a non-null String.
        if (bookId.isNullOrEmpty()) return
        
        val dialog = NiceDialogFragment<InfoRowBinding2>()
        dialog.setBindingClass(InfoRowBinding2::class.java)
        
        dialog.configure { fullscreen = true }
        
        // Runs once the dialog's binding exists; the hide flags and login state are read at that
        // moment, not when showBookDialog is called.
        dialog.viewCreatedCallback = { binding, baseNiceDialog ->
            val bookInfo = BookInfo(bookId, title, cover, authorName, unusedParam, isPublished)
            
            if (!offShelf) {
                // Regular header: title, cover loaded with a 4dp value converted to pixels, and
                // author followed by 著. Debounced clicks hand the book and this menu to
                // OpenBookDetailLambda and ClearCacheLambda.
                binding.valueText.setText(bookInfo.title)
                binding.ivBookCover.loadUrlWithPlaceholder(bookInfo.cover, DensityUtil.dpToPx(4.0f))
                binding.subtitleText.setText(bookInfo.author + " 著")
                
                binding.titleText.setDebouncedClickListener(block = OpenBookDetailLambda(bookInfo, this@BookMenuDialog))
                binding.titleText.showView()
                
                binding.labelText.setDebouncedClickListener(block = ClearCacheLambda(bookInfo, this@BookMenuDialog))
                
                if (!UserCenter.isLoggedIn()) {
                    binding.firstLayout.invisibleView()
                }
            } else {
                // Off-shelf header, reached only after hideAllItems: the same title and cover, a
                // fixed off-shelf subtitle, and titleText and firstLayout hidden.
                binding.valueText.setText(bookInfo.title)
                binding.ivBookCover.loadUrlWithPlaceholder(bookInfo.cover, DensityUtil.dpToPx(4.0f))
                binding.subtitleText.setText("该书籍已下架")
                binding.titleText.hideView()
                binding.firstLayout.hideView()
            }
            
            val menuItems = ArrayList<MenuItem>()
            if (UserCenter.isLoggedIn()) {
                if (!hideShelfItem) {
                    // The label switches between two strings on bookInfo.published; the tap is
                    // handled by ToggleFavoriteLambda.
                    val label = this@BookMenuDialog.dialog?.getString(if (bookInfo.published) 2131755783 else 2131755974)
                    menuItems.add(MenuItem(label, 2131231028, ToggleFavoriteLambda(this@BookMenuDialog)))
                }
                if (!hideUnpublishItem) {
                    menuItems.add(createDeleteItem())
                }
                if (!hideShareItem) {
                    val label = this@BookMenuDialog.dialog?.getString(2131755964)
                    menuItems.add(MenuItem(label, 2131231025, PostBookEventLambda(this@BookMenuDialog)))
                }
                // The only logged-in item with no flag guarding it, so after hideAllItems a
                // logged-in user sees exactly one item.
                menuItems.add(createPostEventItem())
                if (!hideDetailItem) {
                    menuItems.add(createShelfItem())
                }
                if (!hideReportItem) {
                    val label = this@BookMenuDialog.dialog?.getString(2131755811)
                    menuItems.add(MenuItem(label, 2131231024, OpenShareLambda(this@BookMenuDialog)))
                }
                if (!hideMoreItem) {
                    val label = this@BookMenuDialog.dialog?.getString(2131755744)
                    menuItems.add(MenuItem(label, 2131231026, BindPhoneForReviewLambda(this@BookMenuDialog)))
                }
                if (!hideWriterItem) {
                    menuItems.add(createWriterItem())
                }
            } else {
                // Logged-out users always get these four items in this order; the hide flags are
                // ignored on this path.
                menuItems.add(createShelfItem())
                menuItems.add(createDeleteItem())
                menuItems.add(createWriterItem())
                menuItems.add(createPostEventItem())
            }
            
            if (menuItems.size <= 4) {
                // Up to four items fit in llOne, so the second row is hidden. For example, a
                // logged-in user with no flags set gets eight items, split four and four.
                binding.llTwo.hideView()
            }
            
            // 前四项放在第一行，其余放在第二行
            for (i in menuItems.indices) {
                if (i in 0..3) {
                    binding.llOne.addView(createMenuItemView(binding.llOne, menuItems.get(i), bookInfo))
                } else {
                    binding.llTwo.addView(createMenuItemView(binding.llTwo, menuItems.get(i), bookInfo))
                }
            }
            
            if (!UserCenter.isLoggedIn()) {
                // Logged-out users also get an extra prompt whose click goes to
                // DismissAndShowLambda together with this dialog instance.
                binding.extraText.showView()
                binding.extraText.setDebouncedClickListener(block = DismissAndShowLambda(baseNiceDialog, this@BookMenuDialog))
            }
        }
        
        dialog.addToChildFragment(fragment)
        this.dialog = dialog
    }
    
    private fun createShelfItem(): MenuItem {
        val label = dialog?.getString(2131755538)
        return MenuItem(label, 2131231022) { book ->
            UserCenter.showLoginDialog(fragment) {
                dialog?.dismiss()
                GiftDialogHelper(book.bookId).showGiftDialog(fragment.requireActivity(), null)
            }
        }
    }
    
    private fun createDeleteItem(): MenuItem {
        val label = dialog?.getString(2131755557)
        return MenuItem(label, 2131231023) { book ->
            dialog?.dismiss()
            // The dialog is dismissed first, and downloadAction then runs on the IO dispatcher in
            // the fragment's lifecycleScope, so the work is cancelled when the fragment's
            // lifecycle is destroyed.
            fragment.lifecycleScope.launch(Dispatchers.IO) { downloadAction(this@BookMenuDialog, book) }
        }
    }
    
    private fun createPostEventItem(): MenuItem {
        val label = dialog?.getString(2131755952)
        return MenuItem(label, 2131231027) { book ->
            LiveEventBus.get(BookEvent::class.java).post(BookEvent(book.bookId, payload))
            dialog?.dismiss()
        }
    }
    
    private fun createWriterItem(): MenuItem {
        val label = dialog?.getString(2131755989)
        return MenuItem(label, 2131231029) { book ->
            val builder = Router.Builder()
            // The router gets the application context, held weakly, rather than the fragment's
            // context.
            builder.context = WeakReference(AppContextHolder.application)
            builder.path("/app/fragment_writer_home_page")
            builder.withString("author", book.author)
            builder.navigate()
            dialog?.dismiss()
        }
    }
    
    /**
     * hideShelfItem is the only flag callers can set on its own; the private flags and offShelf
     * change only through hideAllItems.
     */
    var hideShelfItem = false
    private var hideUnpublishItem = false
    private var hideShareItem = false
    private var hideDetailItem = false
    private var hideReportItem = false
    private var hideMoreItem = false
    private var hideWriterItem = false
    private var offShelf = false
    
    /**
     * This is one-way: nothing here resets these flags to false, so every later showBookDialog on
     * this instance uses the off-shelf header.
     */
    fun hideAllItems() {
        hideShelfItem = true
        hideUnpublishItem = true
        hideShareItem = true
        hideDetailItem = true
        hideReportItem = true
        hideMoreItem = true
        hideWriterItem = true
        offShelf = true
    }

    /**
     * unusedParam is a plain constructor parameter, not a property, so its value is not kept.
     */
    class BookInfo(
        val bookId: String,
        val title: String?,
        val cover: String?,
        val author: String?,
        unusedParam: String?,
        val published: Boolean
    )

    /**
     * label is nullable because every caller builds it with dialog?.getString.
     */
    class MenuItem(
        val label: String?,
        @DrawableRes val iconRes: Int,
        val action: (BookInfo) -> Unit
    )
}
