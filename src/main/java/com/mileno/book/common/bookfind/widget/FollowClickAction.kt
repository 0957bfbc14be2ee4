/*
 * A click callback that launches followCoroutine in the fragment's lifecycleScope, passing the
 * button so it can be refreshed after a successful follow.
 */
package com.mileno.book.common.bookfind.widget

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.book.say.ObbeFenItem

class FollowClickAction(
    private val fragment: Fragment,
    private val item: ObbeFenItem,
    private val button: FindDetailFollowButton
) : () -> Unit {

    override fun invoke() {
        fragment.lifecycleScope.launch {
            followCoroutine(item, button, fragment)
        }
    }

}
