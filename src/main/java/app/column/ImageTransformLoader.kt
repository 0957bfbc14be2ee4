package app.column

import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions

// Applies the given transformation to the image load request
class ImageTransformLoader(private val transform: Transformation<Bitmap>)
    : Function1<RequestOptions, Unit> {

    /**
     * Each instance carries its own transform, fixed at construction.
     */
    override fun invoke(load: RequestOptions) {
        load.transform(transform)
    }
}
