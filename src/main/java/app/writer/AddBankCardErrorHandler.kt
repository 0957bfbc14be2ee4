package app.writer

import rxhttp.cache.RxHttpManager


internal class AddBankCardErrorHandler(
    private val fragment: BankCardFragment,
) : (Throwable) -> Unit {
    /**
     * Loading is cleared first; the shared RxHttpManager.onError hook is optional.
     */
    override fun invoke(error: Throwable) {
        fragment.dismissLoadingDialog()
        RxHttpManager.onError?.invoke(error)
    }
}
