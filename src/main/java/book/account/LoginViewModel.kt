/*
 * Holds the login screen's agreement-accepted flag and renders the agreement sentence with two
 * clickable links. protocolState starts false and changes through the setProtocolSelected
 * extension. protocolSelected exposes it for reading.
 */
package book.account

import agreement.UserAgreementClickListener
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.lifecycle.ViewModel
import app.util4.FlowUtils
import app.measurement.ResultUnwrapper
import app.util5.ResUtils
import app.spans.SpanItem
import kotlinx.coroutines.CoroutineScope
import flow.FlowState
import flow.FlowStates
import flow.MutableFlowState
import privacy.PrivacyAgreementClickListener

class LoginViewModel : ViewModel() {
    companion object ProtocolTextBinder {
        fun bind(coroutineScope: CoroutineScope, textView: TextView) {
            textView.apply {
                isClickable = false
                movementMethod = LinkMovementMethod.getInstance()
                ResultUnwrapper.setSpans(
                    this, arrayOf(
                        SpanItem().apply {
                            text = "我已阅读并同意"
                            textColor = ResUtils.getColor(2131099739)
                        }, SpanItem().apply {
                            text = "《用户协议》"
                            textColor = ResUtils.getColor(2131099741)
                            listener = UserAgreementClickListener(coroutineScope)
                        }, SpanItem().apply {
                            text = ","
                            textColor = ResUtils.getColor(2131099739)
                        }, SpanItem().apply {
                            text = "《隐私协议》"
                            textColor = ResUtils.getColor(2131099741)
                            listener = PrivacyAgreementClickListener(coroutineScope)
                        }
                    )
                )
            }
        }

    }


    val protocolState: Lazy<MutableFlowState<Boolean>> = lazy { FlowStates.create(false) }

    /**
     * Reading protocolState.value here forces the lazy during construction, so the state exists as
     * soon as the view model does.
     */
    val protocolSelected: FlowState<Boolean> = FlowUtils.asFlowState(protocolState.value)

}
