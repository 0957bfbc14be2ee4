package app.writer

import rxhttp.cache.RxHttpManager


internal class UpdateNameErrorHandler(
    private val fragment: WriterInfoFragment,
) : (Throwable) -> Unit {
    /**
     * Loading is cleared first; the shared RxHttpManager.onError hook is optional.
     */
    override fun invoke(error: Throwable) {
        fragment.dismissLoading()
        RxHttpManager.onError?.invoke(error)
    }
}
