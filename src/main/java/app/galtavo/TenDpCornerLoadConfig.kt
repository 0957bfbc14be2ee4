/*
 * Configures an image request to center-crop, then round its corners with a fixed radius of
 * 10f.dp.
 */
package app.galtavo

import density.dp
import imageload.RequestOptionBuilder
import imagetransform.CenterCropTransform
import imagetransform.RoundedCornersTransform

object TenDpCornerLoadConfig:(RequestOptionBuilder) -> Unit{
    override fun invoke(options: RequestOptionBuilder) {
        options.transform(
            CenterCropTransform(),
            RoundedCornersTransform(10f.dp)
        )
    }
}
