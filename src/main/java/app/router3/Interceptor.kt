package app.router3

interface Interceptor {

    /**
     * Implementations return the Response; supplier exposes the Call being executed.
     */
    fun intercept(supplier: CallSupplier): Response

    interface CallSupplier {

        fun call(): Call
    }
}
