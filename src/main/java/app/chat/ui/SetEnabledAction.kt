/*
 * Applying it to a DslBottomDialog turns on bottom alignment.
 */
package app.chat.ui

import app.dialog.DslBottomDialog

val SetEnabledAction: (DslBottomDialog) -> Unit = { it.setBottomAligned(true) }
