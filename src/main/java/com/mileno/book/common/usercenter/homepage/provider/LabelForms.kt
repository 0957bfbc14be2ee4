package com.mileno.book.common.usercenter.homepage.provider

import android.graphics.drawable.GradientDrawable
import android.widget.TextView

/** The preview rows' type label: a rounded tag filled with the given colour. */
fun TextView.setLabelBackground(color: Int) {
    background = GradientDrawable().apply {
        cornerRadius = 4 * resources.displayMetrics.density
        setColor(color)
    }
}

/** The type label's text colour. */
fun TextView.setLabelTextColor(color: Int) = setTextColor(color)
