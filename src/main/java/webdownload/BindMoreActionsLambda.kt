/*
 * Builds the more-actions dialog for a web book and binds the book's name and cover. Two menu
 * entries, download and remove from shelf, become equal-width vertical icon-and-label buttons
 * appended to binding.llActions. Each button's click goes through a DownloadMenuItemClickListener
 * built from the item and the bean. Download requires login, dismisses the dialog and adds a
 * downloader task on the IO dispatcher. Remove posts a BookRemoveEvent carrying the controller's
 * source, then dismisses the dialog.
 */
package webdownload

import adsdk.util.AdUtils
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import binding.ProfileHeaderBinding
import com.frame.reader.manager.BookManager as ReaderManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.websearch.bean.WebBookBean
import app.dialog.NiceDialogFragment
import event.BookRemoveEvent
import imageext.loadFlagImageDefault
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import io.DialogUtils
import app.ui.ToastUtils2
import app.usercenter.ThemeManager
import app.usercenter.UserCenter
import util.DensityUtils as DensityUtil
import app.util2.setDebouncedClickListener
import java.util.ArrayList

/**
 * 网络书籍更多操作弹窗的 UI 绑定 Lambda。
 */
internal class BindMoreActionsLambda(
    private val controller: DownloadMenuController,
    private val bean: WebBookBean
) : Function2<ProfileHeaderBinding, NiceDialogFragment<ProfileHeaderBinding>, Unit> {

    /**
     * Buttons are added with addView and existing children of llActions are not cleared, so each
     * call appends another full set.
     */
    override fun invoke(
        binding: ProfileHeaderBinding,
        dialog: NiceDialogFragment<ProfileHeaderBinding>
    ) {
        val menuItems = ArrayList<DownloadMenuController.MenuItem>()
        menuItems.add(controller.MenuItem(AdUtils.convertLanguage("下载"), 2131231023) { book ->
            UserCenter.checkLogin(controller.fragment) {
                dialog.dismiss()
                // The task is added on Dispatchers.IO, while showing and hiding the loading dialog
                // are launched as separate coroutines on the lifecycle scope's main dispatcher.
                controller.fragment.lifecycleScope.launch(Dispatchers.IO) {
                    controller.fragment.lifecycleScope.launch {
                        DialogUtils.showLoading(controller.fragment, false)
                    }
                    // The boolean from addTask picks the toast: true shows the added-to-list
                    // message, false the failure message.
                    val added = ReaderManager.downloader().addTask(book)
                    if (added) {
                        ToastUtils2.show("已添加到下载列表中")
                    } else {
                        ToastUtils2.show("任务添加失败")
                    }
                    controller.fragment.lifecycleScope.launch {
                        DialogUtils.hideLoading(controller.fragment)
                    }
                }
            }
        })
        // This entry only posts the removal event and closes the dialog; nothing here removes the
        // book directly.
        menuItems.add(controller.MenuItem(AdUtils.convertLanguage("移出书架"), 2131231027) { book ->
            LiveEventBus.get(BookRemoveEvent::class.java)
                .post(BookRemoveEvent(book.getBookId(), controller.source))
            dialog.dismiss()
        })

        // 动态构建菜单按钮
        val size = menuItems.size
        for (i in 0 until size) {
            val container = binding.llActions
            val context = controller.fragment.context
            val item = menuItems[i]
            val button = LinearLayout(context)
            // Width 0 with weight 1 splits the row evenly, so with the two items here each button
            // takes half the width.
            val buttonParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
            buttonParams.weight = 1.0f
            button.layoutParams = buttonParams
            button.orientation = LinearLayout.VERTICAL
            button.gravity = Gravity.CENTER

            val icon = ImageView(context)
            // The icon height is fixed at 17dp and its width wraps the drawable.
            icon.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                DensityUtil.dp2px(17.0f)
            )
            // In night mode the icon is tinted with a fixed grey; in day mode it keeps its own
            // colors.
            if (ThemeManager.isNightMode) {
                icon.setColorFilter(Color.parseColor("#606067"))
            }
            icon.setImageResource(item.icon)
            button.addView(icon)

            val title = TextView(context)
            val titleParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            titleParams.setMargins(0, DensityUtil.dp2px(10.0f), 0, 0)
            title.layoutParams = titleParams
            // The fragment must be attached, because the !! throws when its context is null.
            title.setTextColor(ContextCompat.getColor(context!!, 2131099738))
            title.text = item.title
            button.addView(title)

            button.setDebouncedClickListener(
                listener = DownloadMenuItemClickListener(item, bean)
            )
            container.addView(button)
        }

        // 绑定书籍信息
        binding.tvBookName.text = bean.getBookName()
        binding.ivBookCover.loadFlagImageDefault(
            bean.getBookName(),
            bean.getBookCover(),
            bindingTitle = binding.tvBookNameCover,
            bindingDetail = binding.tvBookFlag,
        )
    }
}
