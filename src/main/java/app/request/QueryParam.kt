/*
 * Equality and hashing use the name only, ignoring value and encoded flag.
 */
package app.request

class QueryParam(val name: String, val value: Any? = null, val encoded: Boolean = false) {
    override fun equals(other: Any?): Boolean =
        if (other is QueryParam) this.name == other.name else super.equals(other)

    override fun hashCode(): Int = name.hashCode()
}
