package app.account

/** Collects the view model's protocol-selected flow and mirrors it on the checkbox. */
internal suspend fun FragmentLoginPhone.observeProtocolSelected() {
    // Suspends for as long as the calling coroutine is active, and each emitted value overwrites
    // the checkbox.
    viewModel.protocolSelected.collect { selected ->
        viewBinding.cbProtocol.isChecked = selected
    }
}
