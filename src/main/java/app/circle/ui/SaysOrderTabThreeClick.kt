/*
 * Tab click that passes order 3 to the provider; the sibling tab clicks differ only in the number
 * they pass.
 */
package app.circle.ui

import android.widget.TextView
import com.mileno.book.common.bookfind.circle.provider.FindSaysOrderProvider

class SaysOrderTabThreeClick(
    private val provider: FindSaysOrderProvider
) : (TextView) -> Unit {
    override fun invoke(v: TextView) {
        provider.onOrderSelected(3)
    }

}
