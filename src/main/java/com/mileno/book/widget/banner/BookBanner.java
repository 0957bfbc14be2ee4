package com.mileno.book.widget.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/**
 * The app's banner view (item_banner.xml): the banner library's Banner, taking any banner adapter and click
 * listener, as the item binders set them.
 */
@SuppressWarnings("rawtypes")
public class BookBanner extends Banner {
    public BookBanner(Context context) {
        super(context);
    }

    public BookBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BookBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
