/*
 * Lets ExpandableTextView be inflated from layout XML by passing the two-argument constructor
 * through with a default style attribute of 0.
 */
package com.mileno.book.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import app.ui.util.ExpandableTextView;

public class ExpandableTextView4List extends ExpandableTextView {

    public ExpandableTextView4List(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
