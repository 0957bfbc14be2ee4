/*
 * Contract for a callable taking no arguments, invoked with call syntax.
 */
package function

interface Function0<out R> : Function<R> {
    operator fun invoke(): R
}
