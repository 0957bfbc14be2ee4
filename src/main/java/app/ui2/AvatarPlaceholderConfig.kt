/*
 * Glide option hook that shows the same avatar placeholder drawable while loading and when the
 * load fails.
 */
package app.ui2

import com.mileno.book.R
import com.bumptech.glide.request.RequestOptions

internal object AvatarPlaceholderConfig : Function1<RequestOptions, Unit> {
    override fun invoke(builder: RequestOptions) {
        builder.placeholder(R.drawable.view_avatar_placeholder)
        builder.error(R.drawable.view_avatar_placeholder)
    }
}
