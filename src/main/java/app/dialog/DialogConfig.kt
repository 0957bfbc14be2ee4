/*
 * Holds a dialog's window settings (margin, size, dim, gravity, cancelability and animation),
 * which the dialog fragment applies on start. The settings survive recreation as a Parcelable.
 */
package app.dialog

import com.mileno.book.R
import android.os.Parcel
import android.os.Parcelable
import android.view.WindowManager
import androidx.annotation.StyleRes

/**
 * 对话框窗口配置
 */
class DialogConfig() : Parcelable {
  var horizontalMargin = 0
  var width = WindowManager.LayoutParams.MATCH_PARENT
  var height = WindowManager.LayoutParams.WRAP_CONTENT
  var dimAmount = 0.5f
  var bottomAligned = false
    private set
  var cancelable = true

  @StyleRes
  var animationStyle = 0

  /**
   * Turning bottom alignment on also selects the bottom animation style; turning it off leaves the
   * current style.
   */
  fun setBottomAligned(bottomAligned: Boolean) {
    if (bottomAligned) {
      animationStyle = R.style.bottom_aligned_dialog_animation
    }
    this.bottomAligned = bottomAligned
  }

  constructor(parcel: Parcel) : this() {
    dimAmount = parcel.readFloat()
    cancelable = parcel.readByte() != 0.toByte()
    animationStyle = parcel.readInt()
  }

  /**
   * Only dimAmount, cancelable (as byte 1 or 0) and animationStyle are written, in the order the
   * parcel constructor reads them; the other fields come back at their defaults.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeFloat(dimAmount)
    parcel.writeByte(if (cancelable) 1 else 0)
    parcel.writeInt(animationStyle)
  }

  override fun describeContents(): Int {
    return 0
  }

  class DialogConfigCreator : Parcelable.Creator<DialogConfig> {
    override fun createFromParcel(parcel: Parcel): DialogConfig {
      return DialogConfig(parcel)
    }

    override fun newArray(size: Int): Array<DialogConfig?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR = DialogConfigCreator()
  }
}
