/*
 * Shows the user's book-ticket screen: a pager with two BookFindSearchFragment tabs, a header of
 * three texts fetched from UserApi.getUserTicket, and a dialog listing the ticket messages.
 * onLazyCreate builds the pager, wires the task button and the info link, then calls
 * loadTicketData. loadTicketData fills ticketText, which showTicketDialog reads, so the dialog
 * does nothing until a load has returned at least one message. The dialog opens by itself only
 * once, tracked by a key in the config store.
 */
package app.coin

import com.alibaba.android.arouter.facade.annotation.Route
import app.util2.setDebouncedClickListener
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.cache3.CacheStores
import app.ui.binding.BadgeCardBinding
import app.databinding.BookTicketBinding
import app.http.cache.tryAwait
import app.money.getUserTicket
import app.coin.BookTicketRecordTab as BookFindSearchFragment
import app.dialog.NiceDialogFragment
import router.Router
import app.util5.ResUtils
import app.util2.ViewUtils
import com.mileno.book.R
import com.mileno.book.common.usercenter.UserApi
import kotlinx.coroutines.launch
import app.fragment.StatefulFragment as BaseFragment
import me.wcy.common.widget.pager.TabLayoutPager
import viewbinding.ext.ViewBindingLazy
import java.lang.ref.WeakReference

@Route(path = "/app/fragment_book_money")
class BookTicketFragment : BaseFragment() {
    val viewBinding by ViewBindingLazy(BookTicketBinding::class, { layoutInflater })
    private lateinit var tabPager: TabLayoutPager
    //书票文本信息
    private var ticketText = ""

    override fun onLazyCreate() {
        super.onLazyCreate()

        // Pages become children of this fragment's child fragment manager and follow its
        // lifecycle, so tabPager must exist before any addPage or bindPager call.
        tabPager = TabLayoutPager(this.lifecycle, childFragmentManager, viewBinding.viewPage2, viewBinding.tabLayout)

        //添加页面和指示器
        tabPager.addPage(BookFindSearchFragment().apply {
            // The "type" argument is the only thing that tells the two tabs apart: 1 for the first
            // tab, 2 for the second.
            arguments = Bundle().apply { putInt("type", 1) }
        }, ResUtils.getString(R.string.book_ticket_normal))
        tabPager.addPage(BookFindSearchFragment().apply {
            arguments = Bundle().apply { putInt("type", 2) }
        }, ResUtils.getString(R.string.book_ticket_limit))

        //绑定分页与指示器
        tabPager.bindPager()

        //查看任务
        viewBinding.btnTask.setDebouncedClickListener {
            val request = Router.Request()
            // Held weakly so the pending request does not keep the activity alive.
            request.contextRef = WeakReference(requireActivity())
            request.path("/app/fragment_task_list")
            //返回后重新加载书票数据
            request.start { _ -> loadTicketData() }
        }
        //显示书票信息弹窗
        viewBinding.tvInfo.setDebouncedClickListener {
            showTicketDialog()
        }
        // Also rerun by onRetry and after returning from the task list.
        loadTicketData()
    }

    override fun createContentView(): View = viewBinding.root

    override fun getLoadTargetView(): View = viewBinding.llContent

    override fun onRetry() {
        loadTicketData()
    }

    fun loadTicketData() {
        lifecycleScope.launch {
            showContent()
            // When tryAwait yields null, the coroutine ends without touching the views or
            // ticketText, so the previous contents stay on screen.
            val data = UserApi.getUserTicket().tryAwait()
                ?: return@launch
            viewBinding.tvMainText.text = data.mainText
            viewBinding.tvSubText.text = data.subText
            viewBinding.tvExtraText.text = data.extraText
            // A null or empty message list leaves ticketText at its previous value and opens no
            // dialog.
            data.messages.takeIf { it?.isNotEmpty() == true }?.run {
                val sb = java.lang.StringBuilder()
                data.messages.forEach {
                    // Each message is followed by a newline, so ["a", "b"] becomes "a\nb\n".
                    sb.append(it).append("\n")
                }
                this@BookTicketFragment.ticketText = sb.toString()
                //弹窗显示
                if (!CacheStores.getConfig().contains("KEY_SHOW_SHUPIAO_DIALOG")) {
                    showTicketDialog()
                    CacheStores.getConfig().putInt("KEY_SHOW_SHUPIAO_DIALOG", 0)
                }
            }
        }
    }

    fun showTicketDialog() {
        // An empty text means no load has delivered messages yet, so nothing is shown.
        if (ticketText.isNotEmpty()) {
            NiceDialogFragment.newInstance(BadgeCardBinding::class.java).apply {
                configure {
                    themeResId = R.style.MyDialogFullScreen
                }
                // Runs once the dialog's view exists; both the close icon and the OK button only
                // dismiss it.
                viewCreatedCallback = { binding, dialog ->
                    binding.ivClose.setColorFilter(ResUtils.getColor(R.color.theme_color_primary))
                    binding.ivClose.setDebouncedClickListener {
                        dialog.dismiss()
                    }
                    binding.btnOk.setDebouncedClickListener {
                        dialog.dismiss()
                    }
                    binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
                    binding.tvContent.text = ticketText
                }
            }.addToChildFragment(this@BookTicketFragment)
        }
    }

    companion object {
        const val defaultPosition = 0
    }
}
