/*
 * Gives a ViewBinding the context of its root view, which the color and string helpers build on.
 */
package viewbinding.ext

import android.content.Context
import androidx.viewbinding.ViewBinding

fun ViewBinding.getContext(): Context {
    return root.context
}
