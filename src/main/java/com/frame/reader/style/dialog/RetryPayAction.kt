/*
 * Runs the one-second refresh-and-dismiss sequence in the activity's lifecycle scope, so it is
 * cancelled when that scope ends.
 */
package com.frame.reader.style.dialog

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class RetryPayAction(private val dialog: OpenVipUseStyleDialog) : () -> Unit {
    override fun invoke() {
        dialog.activity.lifecycleScope.launch {
            dialog.delayedBuyVipDismiss1000()
        }
    }
}
