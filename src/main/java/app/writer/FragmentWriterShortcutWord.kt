/*
 * Screen that shows shortcut phrases as tags and lets the user add or delete them. initView adds a
 * title-bar action that opens an edit dialog wired through ShortcutEditCallback, then launches
 * LoadShortcutsCoroutine, which fills shortcutWords and the tag layout. Deleting a tag goes
 * through confirmDelete. Loading and empty states are drawn over viewBinding.content, and reloads
 * go through ReloadSyncListener2.
 */
package app.writer

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.dialog.NiceDialogFragment
import app.measurement.CoroutineLauncher
import app.ui.binding.CardEditBinding2
import app.ui.binding.FlexTagsBinding2
import app.widget.DialogHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.kingja.loadsir.callback.Callback
import viewbinding.ext.ViewBindingLazy
import writer.ShortcutWordItem

@Route(path = "/app/fragment_writer_shortcut_word")
@SuppressLint("SetTextI18n")
class FragmentWriterShortcutWord : BaseFragment2() {

    companion object {
        const val defaultIndex = 0

        /**
         * This is in the companion object so that handlers built outside the fragment, such as the
         * tag icons in LoadShortcutsCoroutine, can call it; DeleteShortcutWordAction is passed as
         * the onConfirm action.
         */
        fun confirmDelete(
            fragment: FragmentWriterShortcutWord,
            shortcutWordItem: ShortcutWordItem
        ) {
            DialogHelper.showConfirmDialogFragment(
                fragment,
                title = "确定删除？",
                onConfirm = DeleteShortcutWordAction(
                    fragment,
                    shortcutWordItem
                )
            )
        }
    }

    val viewBinding by ViewBindingLazy(FlexTagsBinding2::class) { layoutInflater }

    /**
     * LoadShortcutsCoroutine clears and refills this list on each non-empty load.
     */
    val shortcutWords = mutableListOf<ShortcutWordItem>()

    override fun initView() {
        super.initView()
        titleBar.rightAction?.setTextAction("+ 添加", textColor = 2131099741) {
            NiceDialogFragment<CardEditBinding2>().apply {
                setBindingClass(CardEditBinding2::class.java)
                configure(PopupSizeConfig.instance)
                viewCreatedCallback = ShortcutEditCallback(
                    this@FragmentWriterShortcutWord
                )
                addToChildFragment(this@FragmentWriterShortcutWord)
            }
        }
        CoroutineLauncher.launch(lifecycleScope) {
            LoadShortcutsCoroutine(this@FragmentWriterShortcutWord).run()
        }
    }

    override fun loadSirTarget(): View {
        return viewBinding.content
    }

    override fun reloadListener(): Callback.OnReloadListener {
        return ReloadSyncListener2(this)
    }

    override fun isStatusBarEnabled(): Boolean {
        return true
    }

    override fun isSwipeBackEnabled(): Boolean {
        return true
    }

    override fun createContentView(context: Context): View {
        return viewBinding.root
    }

    override fun getTitle(): String {
        return "编辑快捷短语"
    }
}
