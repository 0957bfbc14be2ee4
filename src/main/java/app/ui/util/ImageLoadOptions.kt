/*
 * Uses one drawable for both Glide's placeholder and error images.
 */
package app.ui.util

import com.bumptech.glide.request.RequestOptions

 val ImageLoadOptions: (RequestOptions.() -> Unit) = {
    placeholder(2131230882)
    error(2131230882)
}
