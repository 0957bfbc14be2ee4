/*
 * Four visibility levels, as reported by Callable.visibility, which may be null.
 */
package app.reflect

public enum class Visibility {
    PUBLIC,

    PROTECTED,

    INTERNAL,

    PRIVATE
}
