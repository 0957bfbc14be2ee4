package bookfind.listener

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * Image options for a course cover: cropped to its view, corners rounded by the radius in px.
 */
class SizedLoader(private val radius: Int) : (RequestOptions) -> Unit {
    override fun invoke(options: RequestOptions) {
        options.transform(CenterCrop(), RoundedCorners(radius))
    }
}
