/*
 * Same settings as CircleCropLoadConfig: a CircleBorderTransform of 0.5 dp and -1, applied with
 * true.
 */
package app.evdetor.provider

import border.CircleBorderTransform
import dimen.dpSize
import imageload.LoadOptions

internal val SecondaryCircleCropLoadConfig: LoadOptions.() -> Unit = {
    val value1 = 0.5.dpSize
    val value2 = -1
    val value = CircleBorderTransform(value1, value2)
    transform(value, true)
}
