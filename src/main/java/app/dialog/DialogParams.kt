/*
 * Holds a dialog's window settings, meaning gravity, size, dim amount, fullscreen, cancelable and
 * theme, and can be put in a Parcel. Turning fullscreen on also selects the fullscreen theme, and
 * both the isFullscreen and isCancelable properties and setFullscreen forward to the plain fields.
 * Only dimAmount, cancelable and themeResId go into the parcel, so the other fields return to
 * their defaults when a copy is read back through CREATOR.
 */
package app.dialog

import com.mileno.book.R
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import android.view.WindowManager
import androidx.annotation.StyleRes

@Suppress("UNUSED")
class DialogParams() : Parcelable {

    /**
     * See [android.view.Gravity]
     */
    var gravity = Gravity.NO_GRAVITY

    var width = WindowManager.LayoutParams.MATCH_PARENT

    var height = WindowManager.LayoutParams.WRAP_CONTENT

    var dimAmount = 0.5f

    /**
     * Enabling it also applies the fullscreen dialog theme.
     */
    var fullscreen = false
        set(value) {
            // Turning the flag off leaves the theme as it was, so a theme chosen by an earlier
            // true stays.
            if (value) {
                themeResId = R.style.AppTheme_FullscreenDialog
            }
            field = value
        }

    /** The fullscreen switch under the names its callers use. */
    var isFullscreen: Boolean
        get() = fullscreen
        /**
         * The JvmName keeps this setter's JVM name apart from the fullscreen property's own
         * setter.
         */
        @JvmName("setIsFullscreen") set(value) {
            fullscreen = value
        }

    @JvmName("setFullscreenFlag")
    fun setFullscreen(value: Boolean) {
        fullscreen = value
    }

    var cancelable = true

    var isCancelable: Boolean
        get() = cancelable
        @JvmName("setIsCancelable") set(value) {
            cancelable = value
        }

    @StyleRes
    var themeResId: Int = 0

    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in the parcel constructor below.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(dimAmount)
        dest.writeByte((if (cancelable) 1 else 0).toByte())
        dest.writeInt(themeResId)
    }

    constructor(parcel: Parcel) : this() {
        dimAmount = parcel.readFloat()
        // The byte is read back as a boolean: any nonzero value means cancelable.
        cancelable = parcel.readByte() != 0.toByte()
        themeResId = parcel.readInt()
    }

    class ParamsCreator : Parcelable.Creator<DialogParams> {
        override fun createFromParcel(parcel: Parcel): DialogParams = DialogParams(parcel)

        override fun newArray(size: Int): Array<DialogParams?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposed as a static field so the Android Parcelable machinery can find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DialogParams> = ParamsCreator()
    }
}
