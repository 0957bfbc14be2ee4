package ext

import androidx.fragment.app.FragmentActivity
import app.ui.widget.showConfirmDialogForActivity

/**
 * A confirm dialog over this activity: the left button cancels, the right one confirms.
 */
fun FragmentActivity.showConfirmDialog(
    message: String,
    rightButtonText: String,
    leftButtonText: String,
    leftButtonClickCallback: (() -> Unit)? = null,
    onTouchEvent: (() -> Unit)? = null
) = showConfirmDialogForActivity(
    this, message = message, cancelText = leftButtonText, confirmText = rightButtonText,
    cancelClick = leftButtonClickCallback, confirmClick = onTouchEvent
)
