/*
 * Emits the new agreement choice into RegisterViewModel's protocol state, suspending while emit
 * does.
 */
package book.account

suspend fun RegisterViewModel.setProtocolSelected(选中: Boolean) {
    protocolState.value.emit(选中)
}
