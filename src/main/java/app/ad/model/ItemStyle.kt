package app.ad.model

import app.keys.KeyValidator
import util.DensityUtils

/**
 * Paddings default to 0. The corner radius defaults to 16dp converted to pixels.
 */
class ItemStyle(
    val key: String,
    val paddingLeft: Int = 0,
    val paddingTop: Int = 0,
    val paddingRight: Int = 0,
    val cornerRadius: Int = DensityUtils.dp(16f),
) {
    /**
    * Checks whether the current key is configured correctly.
    */
    fun isKeyValid() = KeyValidator.isValid(key)

}
