/*
 * Applies one setting to a DialogConfig, turning bottom alignment on.
 */
package app.userinfo

import app.dialog.DialogConfig

internal object DialogDismissLambda : (DialogConfig) -> Unit {
   override operator fun invoke(config: DialogConfig) {
      config.setBottomAligned(true);
   }
}
