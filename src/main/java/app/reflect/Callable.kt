/*
 * Describes an invocable element: a positional call or callBy with a map, plus its parameters,
 * return type, visibility and modifier flags.
 */
package app.reflect

public interface Callable<out R> : Annotated {
    public fun call(vararg args: Any?): R

    public fun callBy(args: Map<Any, Any?>): R

    public val parameters: List<Any>

    public val returnType: Type

    public val typeParameters: List<Any>

    public val visibility: Visibility?

    public val isFinal: Boolean

    public val isOpen: Boolean

    public val isAbstract: Boolean

    public val isSuspend: Boolean
}
