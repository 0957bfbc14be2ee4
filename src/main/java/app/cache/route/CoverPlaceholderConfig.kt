/*
 * Sets a cover request to show the default cover drawable both while loading and on error, then to
 * center-crop and round the corners by 10 dp.
 */
package app.cache.route

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import request.RequestOptions
import com.mileno.book.R
import utils.dpToPx

object CoverPlaceholderConfig : (RequestOptions) -> Unit
{
    override fun invoke(options: RequestOptions)
    {
        options.run {

            placeholder(R.drawable.bg_cover_default)

            error(R.drawable.bg_cover_default)

            transforms(CenterCrop(), RoundedCorners(dpToPx(10)))
        }
    }
}
