package com.mileno.book.common.bookstore.search

import android.util.Log

/** The search page's debug log line, in the form it calls. */
internal fun ActivitySearch.log(message: String) = Log.d("ActivitySearch", message)
