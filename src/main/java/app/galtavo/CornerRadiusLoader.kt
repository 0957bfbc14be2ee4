/*
 * Configures an image request to center-crop, then round its corners by the radius given at
 * construction, in that order.
 */
package app.galtavo

import imageload.RequestOptionBuilder
import imagetransform.CenterCropTransform
import imagetransform.RoundedCornersTransform

class CornerRadiusLoader(private val radius:Int):(RequestOptionBuilder) -> Unit{
    override fun invoke(options: RequestOptionBuilder) {
        options.transform(
            CenterCropTransform(),
            RoundedCornersTransform(radius)
        )
    }
}
