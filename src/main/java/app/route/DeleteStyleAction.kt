/*
 * Deletes the given style and then calls the provider's onApplied, in that order.
 */
package app.route

import com.frame.reader.style.bean.DiyPageStyle
import com.frame.reader.style.provider.DiyPageStyleDetailProvider

class DeleteStyleAction(
    private val style: DiyPageStyle,
    private val provider: DiyPageStyleDetailProvider
) : () -> Unit {

    override fun invoke() {
        style.deleteStyle()
        provider.onApplied()
    }
}
