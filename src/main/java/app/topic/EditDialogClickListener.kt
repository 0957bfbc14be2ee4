package app.topic

import android.widget.TextView
import app.dialog.NiceDialogFragment
import app.ui.binding.SearchBarBinding2

/**
 * 编辑弹窗点击事件监听类
 */
class EditDialogClickListener(private val dialog: NiceDialogFragment<SearchBarBinding2>) : ((TextView) -> Unit) {

    /**
     * 当用户点击指定视图时调用此方法
     * @param it 被点击的文本视图
     */
    override fun invoke(it: TextView) {
        // 关闭对话框
        dialog.dismiss()
    }
}
