/*
 * Builds the bar in code as a horizontal row: the back icon on the left, then a middle area that
 * takes all spare width and centres the title-and-arrow group, then the done button on the right.
 * The setters only change the text, icons, tint and visibility of those views. canToggleFolderList
 * is just stored here for whoever reads it.
 */
package pickerview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pickerbar.BottomBar;

/**
 * The picker's bar: back icon, the folder title with its arrow and the done button; canToggleFolderList tells
 * whether the title may open the folder list.
 */
public class BottomBarView extends BottomBar {
    public final ImageView backView;
    public final LinearLayout container;
    public final TextView titleView;
    public final ImageView arrowView;
    public final TextView doneButton;
    public boolean canToggleFolderList;

    public BottomBarView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        backView = new ImageView(context);
        addView(backView);
        LinearLayout middle = new LinearLayout(context);
        middle.setGravity(Gravity.CENTER);
        container = new LinearLayout(context);
        titleView = new TextView(context);
        arrowView = new ImageView(context);
        container.addView(titleView);
        container.addView(arrowView);
        middle.addView(container);
        // A width of 0 with weight 1 lets the middle area stretch over whatever the back icon and
        // the done button leave. This keeps the title group centred in that space.
        addView(middle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        doneButton = new TextView(context);
        addView(doneButton);
    }

    public void setCompleteText(String text) {
        doneButton.setText(text);
    }

    public void setIconA(Drawable icon) {
        // Puts the icon to the left of the title text inside the same TextView, at the icon's own
        // size.
        titleView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    }

    public void setIconB(Drawable icon) {
        arrowView.setImageDrawable(icon);
    }

    /** Tints the back and arrow icons: a for the back icon, b for the arrow. */
    public void setIcoTint(int a, int b) {
        backView.setImageTintList(ColorStateList.valueOf(a));
        arrowView.setImageTintList(ColorStateList.valueOf(b));
    }

    public void setShowArrow(boolean show) {
        // GONE rather than INVISIBLE gives up the arrow's space, so the title alone is centred.
        arrowView.setVisibility(show ? VISIBLE : GONE);
    }

    public void setCanToggleFolderList(boolean can) {
        canToggleFolderList = can;
    }

    public void setBackIconID(int resId) {
        backView.setImageResource(resId);
    }
}
