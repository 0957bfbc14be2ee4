/*
 * Screen for editing shortcut phrases. On view creation it adds a toolbar action that builds and
 * shows an edit dialog, and it loads the phrases through ShortcutLoadCoroutine. save trims the
 * text and launches ShortcutWordAdder for non-blank phrases, while confirmDelete asks before
 * calling deleteShortcut. The words list is shared with ShortcutLoadCoroutine, which clears and
 * refills it on each load.
 */
package app.writer

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.kingja.loadsir.callback.Callback
import app.base.BaseLoadFragment
import app.binding.ShortcutEditBinding
import app.binding.ShortcutWordBinding
import app.dialog.ViewBindingDialogFragment
import app.ui.widget.showConfirmDialogForFragment
import app.ui.ToastUtils2
import writer.ShortcutWordItem as ShortcutWord
import kotlinx.coroutines.launch
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2

@SuppressLint("SetTextI18n")
@Route(path = "/app/fragment_writer_shortcut_word")
class ShortcutWordFragment:BaseLoadFragment(){
    companion object{
        const val defaultIndex = 0
    }
    val viewBinding by ViewModelLazy2(ShortcutWordBinding::class, { layoutInflater })
    /**
     * Mirrors the loaded phrases; ShortcutLoadCoroutine clears and refills it, then passes it to
     * ShortcutManager.
     */
    val words = mutableListOf<ShortcutWord>()

    override fun onViewCreated() {
        super.onViewCreated()
        val toolbar = (baseActivity).getToolbar()
        toolbar?.setRightText("+ 添加",textColor =  2131099739){
            // A new dialog is built on every tap and bound to this fragment through
            // ShortcutEditDialogInit.
            val dialog = ViewBindingDialogFragment<ShortcutEditBinding>()
            dialog.setBindingClass(ShortcutEditBinding::class.java)
            dialog.configure(RecyclerSpacingConfigurator)
            dialog.onViewBound = ShortcutEditDialogInit(this@ShortcutWordFragment)
            dialog.showInFragment(this@ShortcutWordFragment)
        }
        // The first load runs in lifecycleScope, so it is cancelled with the fragment's lifecycle.
        lifecycleScope.launch { ShortcutLoadCoroutine(this@ShortcutWordFragment).load() }
    }

    override val emptyState: Any get() {
        return viewBinding.content
    }

    override fun getReloadListener(): Callback.OnReloadListener {
        return ViewReloadListenerF(this, 1)
    }

    override fun createContentView(context: Context): View {
        return viewBinding.root
    }

    override fun getPageTitle(): String {
        return "编辑快捷短语"
    }

    override fun isCategoryPage(): Boolean {
        return true
    }

    override fun hasCategoryDivider(): Boolean {
        return true
    }
    /** The edit dialog's confirm: a blank phrase is refused with a toast and keeps the dialog; else it closes and the phrase is added. */
    fun save(text: String, dialog: ViewBindingDialogFragment<*>) {
        // For example "  hi " becomes "hi", and a text of only spaces becomes empty and is
        // refused.
        val word = text.trim()
        if (word.isEmpty()) {
            ToastUtils2.showShort("内容不能为空")
            return
        }
        // The dialog closes before the add request starts, without waiting for its result.
        dialog.dismiss()
        lifecycleScope.launch { ShortcutWordAdder(this@ShortcutWordFragment, word).add() }
    }

    fun confirmDelete(shortcut:ShortcutWord){
        // Nothing is deleted unless the confirm button is pressed; the delete then runs in
        // lifecycleScope.
        showConfirmDialogForFragment(this, message = "确定删除？", confirmClick = {
            lifecycleScope.launch {
                deleteShortcut(shortcut)
            }
        })
    }
}
