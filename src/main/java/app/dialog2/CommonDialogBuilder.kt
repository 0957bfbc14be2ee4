/*
 * Mutable settings holder read by the CommonDialog constructor; its two setter methods return the
 * builder so that calls can be chained.
 */
package app.dialog2

import android.content.Context
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass

class CommonDialogBuilder(val context: Context) {

    var title: CharSequence? = null
    var titleCentered: Boolean = true

    var showCloseButton: Boolean = false

    var message: CharSequence? = null
    var messageCentered: Boolean = false

    var buttons: List<CharSequence>? = null

    @JvmField
    var contentBinder: (CommonDialog.(Int) -> Unit)? = null

    var contentClass: KClass<out ViewBinding>? = null

    /**
     * The parameter is typed Any, but CommonDialog passes the ViewBinding it inflated from
     * contentClass.
     */
    var onContentInflated: (CommonDialog.(Any) -> Unit)? = null

    var cancelable: Boolean = true

    var autoDismiss: Boolean = true

    fun setButtons(vararg buttons: CharSequence): CommonDialogBuilder {
        this.buttons = buttons.asList()
        return this
    }

    /**
     * The Int given to contentBinder is the clicked button's index: 0 for positive and 1 for
     * negative.
     */
    fun setContentBinder(contentBinder: CommonDialog.(flags: Int) -> Unit): CommonDialogBuilder {
        this.contentBinder = contentBinder
        return this
    }
}
