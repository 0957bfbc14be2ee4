/*
 * Reads the "diy_style" extra from a route result. A full page style becomes the reader's page
 * style, a success toast is shown and the fragment's list is refreshed. Any other style only shows
 * a failure toast.
 */
package app.braladex

import com.frame.reader.style.bean.DiyPageStyle
import app.reader.ReaderSettings
import app.router3.RouteResult
import text.localized
import app.ui.ToastUtils2

class ThemeApplyRouteHandler(
    val fragment: DiyThemeFragment
) : Function1<RouteResult, Unit> {
    override fun invoke(routeResult: RouteResult) {
        if (routeResult.hasExtras("diy_style")) {
            // Null when the extra cannot be read as a DiyPageStyle, in which case nothing happens.
            val applyStyle = routeResult.intent?.getParcelableExtra<DiyPageStyle>("diy_style")
            if (applyStyle != null) {
                // Styles that are not full page styles leave ReaderSettings unchanged.
                if (applyStyle.isFullPageStyle()) {
                    ReaderSettings.pageStyle = applyStyle.toPageStyle()
                    ToastUtils2.show("主题应用成功".localized())
                    fragment.refreshList()
                } else {
                    ToastUtils2.show("主题应用失败".localized())
                }
            }
        }
    }
}
