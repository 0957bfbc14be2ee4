package usercenter.help.provider

import ssl.ApiErrorHolder

internal object OpenUseHelpErrorLambda : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Forwards the error to the shared handler; nothing happens if none is set.
        ApiErrorHolder.handler?.invoke(throwable)
    }
}
