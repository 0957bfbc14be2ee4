package navigation

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.recommend.RecommendViewModel
import app.router3.RouteResult
import app.ui.ToastUtils2

/**
 * The result of a page opened by route, handled for the page that opened it; [kind] names that page.
 * 3: the recommend tab's publish page: a list sent (RESULT_OK) reloads the tab through its view model.
 */
class RouteCallback(private val page: Fragment, private val kind: Int) : (RouteResult) -> Unit {
    override fun invoke(result: RouteResult) {
        when (kind) {
            3 -> if (result.resultCode == Activity.RESULT_OK) {
                ToastUtils2.show("发布成功")
                ViewModelProvider(page)[RecommendViewModel::class.java].loadData()
            }
        }
    }
}
