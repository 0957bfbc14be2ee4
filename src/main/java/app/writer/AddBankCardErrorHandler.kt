package app.writer

import net.Http

internal class AddBankCardErrorHandler(
    private val fragment: BankCardFragment,
) : (Throwable) -> Unit {
    /**
     * Loading is cleared first; the shared Http.onError hook is optional.
     */
    override fun invoke(error: Throwable) {
        fragment.dismissLoading()
        Http.onError?.invoke(error)
    }
}
