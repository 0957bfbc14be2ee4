/*
 * Routes to the clear-cache screen, passing the activity only through a WeakReference as context.
 * When that screen reports an OK result, the displayed cache total is recomputed in the activity's
 * lifecycle scope.
 */
package app.settings.work

import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.mileno.book.common.usercenter.settings.ActivitySetting
import kotlinx.coroutines.launch
import router.RouteBuilder.RouteBuilderBuilder
import java.lang.ref.WeakReference

class OpenClearCacheClickAction(private val activity: ActivitySetting) :
    Function1<LinearLayout, Unit> {
    override fun invoke(p1: LinearLayout) {
        RouteBuilderBuilder().apply {
            this@apply.context = WeakReference(activity)
            this@apply.setPath("/app/fragment_clear_cache")
            this@apply.navigate {
                // Any other result leaves the shown cache size as it was.
                if (it.isOk()) {
                    activity.lifecycleScope.launch {
                        setupCacheTotalSize(activity, null, true)
                    }
                }
            }
        }
    }
}
