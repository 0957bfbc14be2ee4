package app.bookmanage.ui

import app.bookshelf.BookShelfData
import bc.b_2

/**
 * All three entries may be null. first is fixed once built, while second and third can be replaced
 * later.
 */
class BookManagerSelection(@b_2("one") val first: BookShelfData? = null,
                           @b_2("two") var second: BookShelfData? = null,
                           @b_2("three") var third: BookShelfData? = null)
