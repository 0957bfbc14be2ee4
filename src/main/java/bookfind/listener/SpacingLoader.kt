package bookfind.listener

import com.bumptech.glide.request.RequestOptions
import util.DensityUtils

/** Image options for a course cell's cover in the course list: cropped to its view, corners rounded by 10 dp. */
object SpacingLoader : (RequestOptions) -> Unit by SizedLoader(DensityUtils.dp(10f))
