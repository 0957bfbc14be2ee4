package com.mileno.book.common.usercenter

import app.dialog.DialogConfig

// Applies the dialog style used by the steal ticket rules dialog
object RulesDialogStyleInit : (DialogConfig) -> Unit {

    /**
     * Only the dialog's animation style is set; every other setting keeps its default.
     */
    override fun invoke(config: DialogConfig) {
        config.animStyle = 2131887269
    }

}
