package app.router3

interface Interceptor {

    /**
     * Implementations return the Response; chain exposes the Call being executed.
     */
    fun intercept(chain: CallSupplier): Response

    interface CallSupplier {

        fun call(): Call
    }
}
