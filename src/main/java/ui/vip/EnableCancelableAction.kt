/*
 * Dialog configuration step that turns on bottom alignment of the dialog.
 */
package ui.vip

import app.dialog.DialogConfig

inline val EnableCancelableAction: (DialogConfig) -> Unit
    get() = { config: DialogConfig ->
        config.setBottomAligned(true)
    }
