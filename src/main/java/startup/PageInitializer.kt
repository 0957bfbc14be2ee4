package startup

import app.router.RouterInitializer
import app.router3.AppHolder

/**
 * Start-up work that a page needs: the router that opens its routes. Its task runs once per
 * process, so a page may call init on every creation.
 */
object PageInitializer {

    fun init() {
        RouterInitializer().initialize(AppHolder.application)
    }
}
