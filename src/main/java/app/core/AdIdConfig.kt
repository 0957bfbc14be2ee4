/*
 * Holds up to five optional ad-service identifier strings and gives them value semantics. Equality
 * and hashing compare every field, so two configs with the same identifiers are interchangeable as
 * map keys.
 */
package app.core

class AdIdConfig @JvmOverloads constructor(
    val appId: String? = null,
    val appKey: String? = null,
    val csjGlobalId: String? = null,
    val gromoreId: String? = null,
) {
    val customId: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is AdIdConfig) return false
        if (appId != other.appId) return false
        if (appKey != other.appKey) return false
        if (csjGlobalId != other.csjGlobalId) return false
        if (gromoreId != other.gromoreId) return false
        if (customId != other.customId) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0 and each step multiplies by 31. The hash reads the same five fields
        // as equals, so equal configs hash alike.
        var result = appId?.hashCode() ?: 0
        result = 31 * result + (appKey?.hashCode() ?: 0)
        result = 31 * result + (csjGlobalId?.hashCode() ?: 0)
        result = 31 * result + (gromoreId?.hashCode() ?: 0)
        result = 31 * result + (customId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "" + appId + "" + appKey + ", csjGlobal=" + csjGlobalId + ", gromore=" + gromoreId +
                ", custom=" + customId + ')'
    }
}
