/*
 * Invoking it on a DialogConfig always sets cancelable to false.
 */
package ads

import app.dialog.DialogConfig

object DismissFlagReset : (DialogConfig) -> Unit by ({ config -> config.cancelable = false })
