/*
 * Wraps stealTicketCoroutine as a no-argument callback, launching it in the fragment's
 * lifecycleScope, which cancels it on destroy.
 */
package com.mileno.book.common.usercenter

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class StealTicketLauncher(private val fragment: FragmentMyBookHouse) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launch {
            fragment.stealTicketCoroutine()
        }
    }
}
