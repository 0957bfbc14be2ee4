/*
 * Builds a state-dependent image from up to four drawables read from the GeneralImageView styled
 * attributes and sets it as the view's image drawable. Only states whose drawable was given get an
 * entry. The catch-all entry uses the normal drawable, or a transparent color when none is set.
 */
package com.mileno.book.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.garlerix.book.R;

public class GeneralImageView extends AppCompatImageView {

    public Drawable normalDrawable, pressedDrawable, selectedDrawable, disabledDrawable;

    public GeneralImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.GeneralImageView);
        normalDrawable = typedArray.getDrawable(0);
        pressedDrawable = typedArray.getDrawable(2);
        selectedDrawable = typedArray.getDrawable(3);
        disabledDrawable = typedArray.getDrawable(1);
        // The attribute array is recycled once the drawables are read; the drawable objects stay
        // in use.
        typedArray.recycle();
        int color = 0x00000000;
        Drawable defaultDrawable = new ColorDrawable(color);
        boolean hasSelected = selectedDrawable != null;
        Drawable selected = hasSelected ? selectedDrawable : defaultDrawable;
        if (null != normalDrawable) {
            Drawable normal = normalDrawable;
            if (!hasSelected) {
                selected = normal;
            }
            defaultDrawable = normal;
        }
        Drawable pressed = defaultDrawable;
        boolean hasPressed = pressedDrawable != null;
        if (hasPressed) {
            Drawable pressed2 = pressedDrawable;
            pressed = pressed2;
        }

        Drawable disabled = defaultDrawable;
        boolean hasDisabled = disabledDrawable != null;
        if (hasDisabled) {
            disabled = disabledDrawable;
        }

        // StateListDrawable picks the first entry whose states match, so order decides. A disabled
        // view shows the disabled image even when pressed, and a view that is both pressed and
        // selected shows the pressed one. The empty entry must stay last as the fallback.
        StateListDrawable bg = new StateListDrawable();
        //状态图片
        if (hasDisabled) {
            // A negative attribute matches when that state is absent, here when the view is not
            // enabled.
            bg.addState(new int[]{-android.R.attr.state_enabled},
                    disabled);
        }
        if (hasPressed) {
            bg.addState(new int[]{android.R.attr.state_pressed},
                    pressed);
        }
        if (hasSelected) {
            bg.addState(new int[]{
                            android.R.attr.state_selected},
                    selected);
        }
        bg.addState(new int[0], defaultDrawable);
        setImageDrawable(bg);
    }
}
