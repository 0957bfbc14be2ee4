/*
 * A ViewModel holding two page styles. pageStyle may stay null, while currentPageStyle throws if
 * read before it is assigned.
 */
package app.reader.viewmodel

import androidx.lifecycle.ViewModel
import com.frame.reader.style.bean.DiyPageStyle

class PageStyleViewModel : ViewModel() {
    var pageStyle: DiyPageStyle? = null
    lateinit var currentPageStyle: DiyPageStyle
}
