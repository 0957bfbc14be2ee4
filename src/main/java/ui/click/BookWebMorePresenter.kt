/*
 * Holds the reader activity that click and dismiss callbacks reach.
 */
package ui.click

import com.frame.reader.ui.ActivityBaseReader

class BookWebMorePresenter(
   val reader : ActivityBaseReader
)
