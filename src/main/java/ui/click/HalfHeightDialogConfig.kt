package ui.click

import com.blankj.utilcode.util.ScreenUtils
import app.dialog.DialogConfig

/**
 * Bottom-aligned dialog with a dimmed background, 60% of the screen height.
 */
val HalfHeightDialogConfig: (DialogConfig) -> Unit = { cfg ->
    cfg.setBottomAligned(true)
    cfg.dimAmount = 0.5f
    val h = (ScreenUtils.getScreenHeight() * 0.6f).toInt()
    if (h > 0) cfg.height = h
}
