/*
 * Route result handler that applies a DiyPageStyle returned under "diy_style" to the provider.
 * Results without that extra, or whose data or style is null, change nothing.
 */
package app.route

import android.content.Intent
import app.router3.RouteResult
import com.frame.reader.style.bean.DiyPageStyle
import com.frame.reader.style.provider.DiyPageStyleDetailProvider

class BralaDexRouteCallback(private val provider: DiyPageStyleDetailProvider) : (RouteResult) -> Unit {
    override fun invoke(result: RouteResult) {
        if (result.hasExtras("diy_style")) {
            val style = result.data?.getParcelableExtra<DiyPageStyle>("diy_style") ?: return
            provider.applyStyle(style)
        }
    }
}
