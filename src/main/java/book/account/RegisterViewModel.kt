/*
 * Holds the register screen's agreement-accepted flag, false at start; building protocolSelected
 * at construction forces the lazy state at once.
 */
package book.account

import androidx.lifecycle.ViewModel
import app.util4.FlowUtils
import flow.FlowState
import flow.FlowStates
import flow.MutableFlowState

class RegisterViewModel : ViewModel() {
    val protocolState: Lazy<MutableFlowState<Boolean>> = lazy { FlowStates.create(false) }
    val protocolSelected: FlowState<Boolean> = FlowUtils.asFlowState(protocolState.value)
}
