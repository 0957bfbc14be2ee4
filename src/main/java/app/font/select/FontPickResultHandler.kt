/*
 * Turns a route result into a font pick: only a successful result that carries an Intent starts
 * the suspend copy in the fragment's lifecycle scope.
 */
package app.font.select

import androidx.lifecycle.lifecycleScope
import app.router3.RouteResult
import java.io.File
import kotlinx.coroutines.launch

class FontPickResultHandler(
    private val fragment: MyFontsFragment,
    private val callback: (File) -> Unit
) : (RouteResult) -> Unit {
    override fun invoke(result: RouteResult) {
        if (result.isSuccess() && result.data != null) {
            fragment.lifecycleScope.launch {
                pickFontFileSuspend(fragment, callback, result)
            }
        }
    }
}
