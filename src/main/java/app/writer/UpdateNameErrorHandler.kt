package app.writer

import net.Http

internal class UpdateNameErrorHandler(
    private val fragment: WriterInfoFragment,
) : (Throwable) -> Unit {
    /**
     * Loading is cleared first; the shared Http.onError hook is optional.
     */
    override fun invoke(error: Throwable) {
        fragment.dismissLoading()
        Http.onError?.invoke(error)
    }
}
