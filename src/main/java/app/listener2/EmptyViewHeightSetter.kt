/*
 * Sets the height of the reader's empty spacer view to the given number, converted to Int.
 */
package app.listener2

import com.frame.reader.ui.ReaderMenu

/**
 * 空白视图高度设置器
 *
 * 将阅读器空白视图的高度设为传入的值。
 *
 * @property reader 阅读器菜单管理实例
 */
class EmptyViewHeightSetter(val reader: ReaderMenu) : Function1<Number, Unit> {

    override fun invoke(value: Number) {
        // toInt truncates, so 12.7 becomes 12.
        val height = value.toInt()
        reader.viewBinding.viewEmpty.let { view ->
            view.layoutParams?.let { params ->
                params.height = height
                // Reassigning the params asks the view to lay out again; when layoutParams is null
                // nothing happens.
                view.layoutParams = params
            }
        }
    }
}
