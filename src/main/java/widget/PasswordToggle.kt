package widget

import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageView

/**
 * The eye beside a password field: a click (app.click2.DispatchingClickListener case 4) shows or masks the text of
 * editText, and refresh marks the eye selected while the text shows.
 */
class PasswordToggle(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    @JvmField
    var editText: EditText? = null

    fun refresh() {
        isSelected = editText?.transformationMethod !is PasswordTransformationMethod
    }
}
