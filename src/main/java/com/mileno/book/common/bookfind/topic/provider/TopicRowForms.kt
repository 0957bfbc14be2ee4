package com.mileno.book.common.bookfind.topic.provider

import android.view.View
import app.util2.setDebouncedClickListener

/** A row label's tap (debounced, app.util2), under the name the discussion row's time label sets it by. */
fun <T : View> T.setSelectable(block: (T) -> Unit) = setDebouncedClickListener(block = block)
