/*
 * Sets up the first-launch agreement dialog once its binding exists. The content scrolls, and the
 * protocol link fetches and opens the agreement. Disagree closes the dialog and finishes the
 * activity. Agree dismisses the dialog before WelcomeStartCoroutine records consent and continues
 * startup.
 */
package app.home

import android.text.method.ScrollingMovementMethod
import androidx.lifecycle.lifecycleScope
import app.binding.HomeFirstProtocolBinding
import com.mileno.book.common.home.ActivityWelcome
import app.dialog.ViewBindingDialogFragment
import kotlinx.coroutines.launch

class ProtocolBindingInitializer(
    private val activity: ActivityWelcome
) : Function2<HomeFirstProtocolBinding, ViewBindingDialogFragment<HomeFirstProtocolBinding>, Unit> {
    override fun invoke(
        binding: HomeFirstProtocolBinding,
        dialog: ViewBindingDialogFragment<HomeFirstProtocolBinding>
    ) {
        // Lets the long agreement text scroll inside its TextView.
        binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        binding.tvProtocol.setOnClickListener {
            // This is launched in the activity's lifecycle scope, so the fetch is cancelled along
            // with the activity rather than the dialog.
            activity.lifecycleScope.launch {
                AgreementProtocolCoroutine(activity).execute()
            }
        }
        binding.tvDisagree.setOnClickListener {
            DismissAndFinishAction(dialog, activity).invoke()
        }
        binding.tvAgree.setOnClickListener {
            // The dialog is dismissed first, so it is already gone when the startup coroutine
            // begins.
            dialog.dismiss()
            activity.lifecycleScope.launch {
                WelcomeStartCoroutine(activity).execute()
            }
        }
    }
}
