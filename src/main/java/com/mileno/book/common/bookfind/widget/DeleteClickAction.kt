/*
 * A click callback that launches deleteSay in the fragment's lifecycleScope, so the coroutine ends
 * when that lifecycle is destroyed.
 */
package com.mileno.book.common.bookfind.widget

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.book.say.ObbeFenItem

class DeleteClickAction(private val fragment: Fragment, private val item: ObbeFenItem) :
    () -> Unit {

    override fun invoke() {
        fragment.lifecycleScope.launch {
            deleteSay(fragment, item)
        }
    }

}
