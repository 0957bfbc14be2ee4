/*
 * Uses one drawable resource for both placeholder and error images, then applies a crop and 10 dp
 * rounded corners.
 */
package app.evdetor.provider

import dimen.dp
import imageload.LoadOptions
import transform.CornerRadiusTransform
import transform.CropTransform

internal val PlaceholderLoadConfig: LoadOptions.() -> Unit = {
    placeholder(2131230902)
    error(2131230902)
    transforms(CropTransform(), CornerRadiusTransform(10.dp))
}
