package com.mileno.book.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The text field of the search bars and forms; callers set, select and watch its text.
 */
class ClearableEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
