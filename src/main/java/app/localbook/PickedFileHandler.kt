/*
 * Ignores a picker result that has no extras or no data; otherwise it runs pickFileOnR in the
 * fragment's lifecycleScope, so the copy is tied to that lifecycle.
 */
package app.localbook

import androidx.lifecycle.lifecycleScope
import app.router3.RouteResult
import java.io.File
import kotlinx.coroutines.launch

internal class PickedFileHandler(
    private val owner: FragmentImportBook,
    private val callback: (File) -> Unit
) : (RouteResult) -> Unit {

    override fun invoke(routeResult: RouteResult) {
        if (!routeResult.hasExtras() || routeResult.data == null) return
        owner.lifecycleScope.launch {
            pickFileOnR(owner, callback, routeResult)
        }
    }
}
