/*
 * Replaces the text in the circle content box with the given string when invoked.
 */
package app.bookfind.circle

import com.mileno.book.common.bookfind.circle.ActivitySendCircle

class SetCircleContentAction(
  private val circle: ActivitySendCircle,
  private val text: String
) : Function0<Unit> {
  override fun invoke() {
    circle.viewBinding.etContent.setText(text)
  }
}
