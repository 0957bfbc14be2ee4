/*
 * Sets Glide request options in place. The same drawable is used for the error and placeholder
 * images, and each image is center-cropped and then given 5 dp rounded corners.
 */
package app.book.gallery

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import util.DensityUtils.dpToPx

object ImageLoadConfig : (RequestOptions) -> Unit {
    override fun invoke(load: RequestOptions) {
        load.error(2131231035)
        load.placeholder(2131231035)
        load.transform(CenterCrop(), RoundedCorners(dpToPx(5f)))
    }
}
