/*
 * Keys compare and hash by getKey() alone, so keys of different types with equal strings are
 * equal.
 */
package app.key

abstract class TypedKey {
    abstract fun getKey(): String
    abstract fun getType(): Class<*>
    abstract fun isValid(): Boolean

    override fun equals(other: Any?): Boolean {
        if (other !is TypedKey) return false
        return this.getKey() == other.getKey()
    }

    override fun hashCode(): Int = getKey().hashCode()
}
