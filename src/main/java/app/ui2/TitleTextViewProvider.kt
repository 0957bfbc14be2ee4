/*
 * Function object that returns the title layout's tv_title TextView, or null when no view with
 * that id is found.
 */
package app.ui2

import com.mileno.book.R
import android.widget.TextView
import com.garlerix.base.widget.TitleLayout

class TitleTextViewProvider(private val titleLayout: TitleLayout) : () -> TextView? {
    override fun invoke(): TextView? {
        return titleLayout.findViewById(R.id.tv_title)
    }
}
