/*
 * A callback that replaces the send-circle input field's text with the given content.
 */
package app.circle.detail

import com.mileno.book.common.bookfind.circle.ActivitySendCircle

class RestoreContentText(
    private val circle: ActivitySendCircle,
    private val content: String
) : () -> Unit {
    override fun invoke() {
        with(circle) {
            viewBinding.input.setText(content)
        }
    }
}
