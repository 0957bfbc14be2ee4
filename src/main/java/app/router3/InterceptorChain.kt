package app.router3

/**
 * Hands the request to the interceptor at index; each interceptor either answers or proceeds to
 * the next one.
 */
class InterceptorChain(
    private val interceptors: List<Interceptor>,
    private val index: Int,
    val request: Request,
    private val call: Call
) : Interceptor.CallSupplier {

    override fun call(): Call = call

    fun proceed(request: Request): Response =
        interceptors[index].intercept(InterceptorChain(interceptors, index + 1, request, call))
}
