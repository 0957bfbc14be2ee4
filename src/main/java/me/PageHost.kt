package me

import androidx.fragment.app.Fragment
import com.garlerix.base.widget.TitleLayout
import com.mileno.book.R

/** A page's host as the routed manage page reaches it: the title bar (title_view) of the activity it is shown in, if it has one. */
class PageHost(private val page: Fragment) {
    val titleBar: TitleLayout? get() = page.activity?.findViewById(R.id.title_view)
}
