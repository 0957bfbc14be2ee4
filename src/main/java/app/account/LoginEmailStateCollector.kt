package app.account

import app.account.viewmodel.LoginViewModel

/**
 * Keeps the protocol checkbox in sync with the view model's selection state.
 */
class LoginEmailStateCollector(private val fragment: FragmentRegister) {
    /**
     * Suspends while the flow is collected, so call it from a coroutine scope.
     */
    suspend fun collect() {
        val loginViewModel = fragment.viewModel as LoginViewModel
        loginViewModel.protocolSelected.collect { isSelect ->
            fragment.binding.cbProtocol.isChecked = isSelect
        }
    }
}
