/*
 * Dialog configurator that assigns thirty dp to the params' gravity when positive.
 */
package app.bookstore.group

import app.dialog.DialogParams
import app.util.dp

object ListStyleConfigurator : (DialogParams) -> Unit {
    override fun invoke(params: DialogParams) {
        val margin = 30f
        val left = margin.dp
        if (left > 0) {
            params.gravity = left
        }
    }

}
