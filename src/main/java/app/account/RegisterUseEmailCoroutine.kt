package app.account

/**
 * Mirrors the view model's protocol selection onto the checkbox while collecting.
 */
suspend fun FragmentRegisterUseEmail.registerUseEmailCoroutine() {
    viewModel.protocolSelected.collect {
        viewBinding.cbProtocol.isChecked = it
    }
}
