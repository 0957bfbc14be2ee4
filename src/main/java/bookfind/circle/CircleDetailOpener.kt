package bookfind.circle

import androidx.fragment.app.Fragment
import router.RouteBuilder

/** Runs once the login check passes: opens the circle post's detail page for [circleId]. */
class CircleDetailOpener(private val fragment: Fragment, private val circleId: String) : () -> Unit {
    override fun invoke() {
        RouteBuilder().path("/app/fragment_find_circle_detail").putParam("id", circleId).navigate(fragment.requireContext())
    }
}
