/*
 * A one-argument TextView callback that ignores the view and simulates a click on the card
 * binding's frame.
 */
package qualedex

import android.widget.TextView
import app.ui.binding.MediaCardBinding
import kotlin.jvm.internal.Lambda

class ClickTextAction(private val binding: MediaCardBinding) : Lambda<Unit>(1), Function1<TextView, Unit> {
    override fun invoke(p1: TextView) {
        binding.frame.callOnClick()
    }
}
