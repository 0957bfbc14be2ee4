package dialog

import android.graphics.drawable.Drawable
import app.dialog.ButtonDialogBuilder

/** One row of a multi-item dialog: its icon, its label and what a tap on it runs. */
class PublicActionBean(val icon: Drawable, val text: String, val action: (ButtonDialogBuilder.ButtonItem) -> Unit)
