package app.account

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Mirrors every emitted protocolSelected value onto the check box. This suspends while collecting.
 */
suspend fun PhoneRegisterFragment.collectProtocolSelected() {

    //更新协议勾选状态
    viewModel.protocolSelected.collect { isSelected ->
        binding.checkBox.setChecked(isSelected)
    }

}

/** collectProtocolSelected as the block the phone login page repeats while started. */
class LoginPhoneCollectCoroutine(
    private val fragment: PhoneRegisterFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectProtocolSelected()
}
