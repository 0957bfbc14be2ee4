/*
 * Same arity and toString split as h_2, but it builds on c_2, so it keeps the completion's context
 * instead of requiring um.h_2.
 */
package wm

internal abstract class i_2(arity: Int, completion: um.d_2<Any?>?) : c_2(completion),
    dn.h_2<Any?> {
    /**
     * This constructor passes a null completion, which leaves _context null until a completion is
     * supplied.
     */
    constructor(arity: Int) : this(arity, null)

    override val arity: Int = arity

    override fun toString(): String =
        if (completion == null)
            dn.b0_2.a.a(this) // this is lambda
        else
            super.toString() // this is continuation
}
