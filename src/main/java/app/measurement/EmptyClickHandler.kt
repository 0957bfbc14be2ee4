package app.measurement

import app.api.ApiServer
import app.api.ApiSwitch

/**
 * The build's debug switches as the network setup and the web search page read them: the current
 * backend host (ApiSwitch) and whether its build shows debug tools, or is the test host.
 */
object EmptyClickHandler {
    fun getConfig(): ApiServer = ApiSwitch.getCurrentApi()

    fun isDebugBuild(): Boolean = getConfig().config.debug

    fun isTestEnv(): Boolean = getConfig().name == ApiSwitch.DEV_TEST

    /** The crawl log footer shows only where debug tools do. */
    fun isAllowed(): Boolean = isDebugBuild()

    fun isBlocked(): Boolean = !isAllowed()
}
