package app.account

import book.account.LoginViewModel

/**
 * Keeps the protocol checkbox in sync with the view model's selection state.
 */
class LoginEmailStateCollector(private val fragment: FragmentLoginEmail) {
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
