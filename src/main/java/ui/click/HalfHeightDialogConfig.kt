package ui.click

import app.common.ScreenInfo
import app.dialog.DialogConfig

/**
 * Bottom-aligned dialog with a dimmed background, 60% of the screen height.
 */
val HalfHeightDialogConfig: (DialogConfig) -> Unit = { cfg ->
    cfg.setBottomAligned(true)
    cfg.dimAmount = 0.5f
    val h = (ScreenInfo.screenHeight() * 0.6f).toInt()
    if (h > 0) cfg.height = h
}
