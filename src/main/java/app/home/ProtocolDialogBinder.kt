/*
 * Wires the protocol dialog's views. The third text scrolls, and the second text opens the
 * agreement on a debounced click. The first text and the button get listeners built from the
 * dialog and the welcome screen.
 */
package app.home

import android.text.method.ScrollingMovementMethod
import app.util2.setDebouncedClickListener
import app.dialog.NiceDialogFragment
import app.search.bookstore.SearchResultClickListener
import app.ui.binding.ButtonTextsBinding
import app.util2.ViewUtils
import com.mileno.book.common.home.ActivityWelcome

class ProtocolDialogBinder(
    private val welcome: ActivityWelcome,
) : Function2<ButtonTextsBinding, NiceDialogFragment<ButtonTextsBinding>, Unit> {
    override fun invoke(binding: ButtonTextsBinding, dialog: NiceDialogFragment<ButtonTextsBinding>) {
        binding.thirdText.movementMethod = ScrollingMovementMethod.getInstance()
        // Clicks are debounced so repeated taps do not start several agreement loads.
        binding.secondText.setDebouncedClickListener { ShowAgreementClickAction(welcome).invoke(it) }
        binding.firstText.setOnClickListener(SearchResultClickListener(welcome, dialog, 1))
        binding.button.setOnClickListener(OrderPayClickListener(dialog, welcome, 0))
    }
}
