/*
 * Watches the height of the activity's content root on each layout pass to infer keyboard changes.
 * A shrink larger than a quarter of the screen height reports the shrink amount, and a growth as
 * large reports 0.
 */
package app.ui

import android.app.Activity
import android.content.res.Resources
import android.view.ViewGroup
import android.view.ViewTreeObserver
import kotlin.math.abs

/**
 * 判断键盘是否弹出和盖住的高度。
 */
internal class KeyboardWatcher(activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {

  companion object {
    val keyboardThreshold = Resources.getSystem().displayMetrics.heightPixels / 4 // 键盘窗口1/4高度，基本可认为高度变化是由键盘引起。
  }

  private val rootView = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

  private var lastHeight = 0

  init {
    rootView?.viewTreeObserver?.addOnGlobalLayoutListener(this)
  }

  open class KeyboardListener {
    open fun onKeyboardHeightChanged(height: Int) {
    }
  }

  var listener: KeyboardListener? = null

  override fun onGlobalLayout() {
    // The first pass only records a baseline height.
    if (lastHeight > 0) {
      val diff = rootView!!.height - lastHeight
      when {
        // With a 2000px screen the threshold is 500, so 1800 to 1100 gives -700 and reports 700.
        diff < -keyboardThreshold -> //弹出键盘
          listener?.onKeyboardHeightChanged(abs(diff))
        diff > keyboardThreshold -> //收起键盘
          listener?.onKeyboardHeightChanged(0)
        else -> {
        }
      }
    }
    // Recorded on every pass, so each comparison is against the previous layout.
    lastHeight = rootView.height
  }
}
