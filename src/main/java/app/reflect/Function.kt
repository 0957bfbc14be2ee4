/*
 * Extends Callable and Kotlin's function type with flags for inline, external, operator and infix
 * functions.
 */
package app.reflect

public interface Function<out R> : Callable<R>, kotlin.Function<R> {
    override fun call(vararg args: Any?): R

    override val isSuspend: Boolean

    public val isInline: Boolean

    public val isExternal: Boolean

    public val isOperator: Boolean

    public val isInfix: Boolean
}
