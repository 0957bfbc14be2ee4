/*
 * Writes a new height into the existing layout params of the reader's empty spacer view and
 * applies them again.
 */
package app.listener2

import com.frame.reader.ui.ReaderMenu

/**
 * 空白视图布局高度设置器
 *
 * 修改阅读器空白视图现有布局参数中的高度并重新应用。
 *
 * @property reader 阅读器菜单管理实例
 */
class EmptyViewLayoutHeightSetter(val reader: ReaderMenu) : Function1<Number, Unit> {

    override fun invoke(value: Number) {
        // Any Number is accepted and truncated, so 8.9 gives a height of 8.
        val height = value.toInt()
        reader.viewBinding.viewEmpty.let { view ->
            view.layoutParams?.let { params ->
                params.height = height
                view.layoutParams = params
            }
        }
    }
}
