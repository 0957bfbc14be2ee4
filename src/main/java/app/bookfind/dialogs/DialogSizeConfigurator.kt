/*
 * Sizes a dialog to 404dp tall, makes it fullscreen and stops the user from cancelling it.
 */
package app.bookfind.dialogs

import app.dialog.DialogParams
import util.DensityUtils as DensityUtil

internal object DialogSizeConfigurator : Function1<DialogParams, Unit> {
    override fun invoke(params: DialogParams) {
        val fullHeight = 404f.run(DensityUtil::dpToPx)
        // If the converted height is not positive, the dialog keeps its existing height.
        if (fullHeight > 0) {
            params.height = fullHeight
        }
        params.setFullscreen(true)
        params.cancelable = false
    }
}
