/*
 * A one-argument function object whose invoke ignores its argument and always throws
 * NullPointerException.
 */
package app.chat.ui

class PlaceholderFunction protected constructor() : (Any?) -> Any? {
    override fun invoke(@Suppress("UNUSED_PARAMETER") userName: Any?): Any? {
        throw NullPointerException()
    }
}
