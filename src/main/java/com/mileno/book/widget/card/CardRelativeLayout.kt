package com.mileno.book.widget.card

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * The root of the card items; a relative layout.
 */
class CardRelativeLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs)
