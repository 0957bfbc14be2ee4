/*
 * Emits the new agreement choice into LoginViewModel's protocol state, suspending while emit does.
 */
package book.account

suspend fun LoginViewModel.setProtocolSelected(选中: Boolean) {
    protocolState.value.emit(选中)
}
