/*
 * Adds a single transform to a cover request that crops it into a circle with a white 0.5 dp
 * border in pixels.
 */
package app.cache.route

import android.graphics.Color
import request.RequestOptions
import transformation.CropCircleWithBorderTransformation
import utils.dpToPxFloat

object CoverTransformConfigThree : (RequestOptions) -> Unit
{
    override fun invoke(options: RequestOptions)
    {
        options.run {

            transform(
                CropCircleWithBorderTransformation(
                    dpToPxFloat( 0.5),
                    Color.WHITE
                )
            )
        }
    }
}
