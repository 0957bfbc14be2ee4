package app.book.gallery

import util.dpToPx

object ImageLoadConfig : (x0.i_2) -> Unit {
    override fun invoke(load: x0.i_2) {
        load.f(2131231035)
        load.l(2131231035)
        // 5dp is converted to pixels, so the value scales with screen density.
        load.w(o0.i_2(), o0.y_2(dpToPx(5f)))
    }
}
