package app.column

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import util.DensityUtils

// Rounds the corners of the loaded image by 10dp
object RoundCornerLoader : Function1<RequestOptions, Unit> {
    /**
     * Being an object, this single instance is shared by every caller.
     */
    override fun invoke(loader: RequestOptions) {
        loader.transform(RoundedCorners(DensityUtils.dp(10f)))
    }
}
