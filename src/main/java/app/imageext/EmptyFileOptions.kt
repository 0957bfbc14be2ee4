/*
 * A do-nothing RequestOptions callback, loadFile's default, so loadInternal's fallback placeholder
 * and error apply.
 */
package app.imageext

import com.bumptech.glide.request.RequestOptions

object EmptyFileOptions : (RequestOptions) -> Unit {
    override fun invoke(options: RequestOptions) {

    }
}
