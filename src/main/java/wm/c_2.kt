/*
 * Keeps a continuation's context and caches what the element stored under um.e_2.a_2 returns from
 * interceptContinuation, so the wrapping is done at most once. releaseIntercepted hands that
 * wrapper back to the same element.
 */
package wm

internal abstract class c_2 : a_2 {
    constructor(completion: um.d_2<Any?>?, context: um.f_2?) : super(completion) {
        _context = context
    }

    /**
     * The context is taken from the completion, and a null completion leaves _context null, which
     * makes the context getter throw.
     */
    constructor(completion: um.d_2<Any?>?) : this(completion, completion?.context)

    override val context: um.f_2
        get() = _context!!
    private val _context: um.f_2?

    @Transient
    private var intercepted: um.d_2<Any?>? = null

    /**
     * With no element under um.e_2.a_2, the object itself is cached and returned.
     */
    fun intercepted(): um.d_2<Any?> =
        intercepted
            ?: (context[um.e_2.a_2]?.interceptContinuation(this) ?: this)
                .also { intercepted = it }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        // There is nothing to release when no wrapper was ever made or the cached value is this
        // object.
        if (intercepted != null && intercepted !== this) {
            context[um.e_2.a_2]!!.releaseInterceptedContinuation(intercepted)
        }
        // The field then holds b rather than null, so a later intercepted() call returns b without
        // asking the context again.
        this.intercepted = b
    }
}
