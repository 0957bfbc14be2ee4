package app.dialog

import android.os.Parcel
import android.os.Parcelable

typealias DialogViewHolder = ViewHolder

/**
 * The button dialog's base: a BaseBottomDialog whose content is drawn by renderContent from the
 * layout that layoutId gives, bottom-aligned when asked, with its own window animation.
 */
abstract class FragmentBookDetail : BaseBottomDialog() {
  var layoutRes = 0
  var animationStyle = 0
  var bottomAligned: Boolean
    get() = fullscreen
    set(value) { fullscreen = value }

  abstract fun renderContent(holder: DialogViewHolder, dialog: FragmentBookDetail)

  abstract fun layoutId(): Int

  override fun getLayoutResId() = layoutId()

  override fun onBind(holder: ViewHolder, dialog: BaseBottomDialog) = renderContent(holder, this)

  override fun onStart() {
    super.onStart()
    if (animationStyle != 0) dialog?.window?.setWindowAnimations(animationStyle)
  }
}

/** Draws a button dialog's content; it goes into the saved state but writes nothing of its own. */
interface ContentRenderer : Parcelable {
  fun render(holder: DialogViewHolder, dialog: FragmentBookDetail)

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {}
}
