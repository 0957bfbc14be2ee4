package com.mileno.book.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * The star bar of the rating forms and book headers; callers read and set its rating.
 */
class StarRatingBar(context: Context, attrs: AttributeSet?) : AppCompatRatingBar(context, attrs)
