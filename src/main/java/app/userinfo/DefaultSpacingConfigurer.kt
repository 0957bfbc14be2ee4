/*
 * A single stateless instance that applies the same spacing to every dialog params it is given.
 */
package app.userinfo

import app.dialog.DialogParams
import util.dpToPx

/** 30dp 换算为像素，大于 0 时才写入 gravity。 */
internal object DefaultSpacingConfigurer : (DialogParams) -> Unit {
    override fun invoke(p: DialogParams) {
        val spacing = 30f.dpToPx()
        if (spacing > 0) {
            p.gravity = spacing
        }
    }
}
