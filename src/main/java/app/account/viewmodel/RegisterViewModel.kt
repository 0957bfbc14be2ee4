package app.account.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class RegisterViewModel : ViewModel() {
    private val selectedStateLazy: Lazy<MutableStateFlow<Boolean>> = lazy {
        MutableStateFlow(false)
    }

    val protocolSelected: StateFlow<Boolean> = selectedStateLazy.value.asStateFlow()

    /** The loading the register page shows, as LoginViewModel.LoginAction. */
    val action = MutableSharedFlow<LoginViewModel.LoginAction>()

    /**
     * Equal values are not re-emitted, so repeated calls with the same state reach collectors
     * once.
     */
    fun setSelectProtocol(isChecked: Boolean) {
        viewModelScope.launch {
            selectedStateLazy.value.emit(isChecked)
        }
    }
}

/** The agreement box's new state as the block the Java check listener launches; it passes no continuation. */
class RegisterProtocolSelectCoroutine(
    private val viewModel: RegisterViewModel, private val isChecked: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.setSelectProtocol(isChecked)
}
