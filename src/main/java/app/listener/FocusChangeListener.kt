package app.listener

import android.view.View

/**
 * 焦点变化监听器接口
 */
fun interface FocusChangeListener {
    /**
     * 当View的焦点状态发生变化时调用
     *
     * @param view 焦点状态发生变化的View
     * @param hasFocus true表示获得焦点，false表示失去焦点
     */
    fun onFocusChange(
        view: View,
        hasFocus: Boolean,
    )
}
