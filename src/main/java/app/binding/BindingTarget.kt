/*
 * Exposes a trigger view resource id plus showing and attached flags for binding.
 */
package app.binding

import androidx.annotation.IdRes

interface BindingTarget {

    @get:IdRes
    val bindingTriggerViewId: Int

    val isShowing: Boolean

    val isAttached: Boolean
}
