/*
 * Configures image requests to use the default background drawable as both placeholder and error
 * image, then center-crops each image and rounds its corners by 5dp.
 */
package app.ui.items

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import request.RequestOptions
import com.mileno.book.R
import density.dp

object ImageLoadOptions : (RequestOptions) -> Unit {
    override fun invoke(options: RequestOptions) {
        options.placeholder(R.drawable.bg_image_default)
        options.error(R.drawable.bg_image_default)
        options.transform(CenterCrop(), RoundedCorners(dp(5f)))
    }
}
