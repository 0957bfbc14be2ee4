package com.mileno.book.widget.card

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The root of the checkable card items; a linear layout.
 */
class CardLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
