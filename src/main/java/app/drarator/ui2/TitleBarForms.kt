package app.drarator.ui2

import databinding.TitleLayoutBinding

/** The title bar's action icons: its menu row, under the name the detail pages' bar clears. */
val TitleLayoutBinding.actionContainer get() = llTitleMenu
