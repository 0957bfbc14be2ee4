/*
 * Opens the sign list fragment route when the button is tapped, using the application context
 * through a weak reference; the button itself is not read.
 */
package app.usercenter.sign

import com.hjq.shape.view.ShapeButton
import java.lang.ref.WeakReference
import core.AppContext as AppContextHolder
import router.Router

object SignListRoute : (ShapeButton) -> Unit {
    override fun invoke(btn: ShapeButton) {
        Router.RouteBuilder().apply {
            context = WeakReference(AppContextHolder.application)
            path("/app/fragment_sign_list")
            navigate()
        }
    }
}
