package app.preview

import com.mileno.book.R

object LoadPlaceholderConfigurer : (x0.i_2) -> Unit {
    override fun invoke(load: x0.i_2) {
        // The same drawable is passed to both l and f.
        load.l(R.drawable.ic_comment_big_video)
        load.f(R.drawable.ic_comment_big_video)
    }
}
