/*
 * A clickable span that passes taps to its item's listener and draws the text in the item's colour
 * and bold setting, with no underline or strike-through.
 */
package app.spans;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class ClickSpan extends ClickableSpan implements View.OnClickListener {

    public ClickListener listener;
    public SpanItem item;
    public int position;

    public ClickSpan(SpanItem item, int position) {
        this.item = item;
        // The listener is copied once here, so a listener assigned to the item later is never
        // called.
        this.listener = item.listener;
        this.position = position;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onItemClick(item, position);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setAntiAlias(true);
        ds.setColor(item.textColor);
        ds.setStrikeThruText(false);
        ds.setUnderlineText(false);
        ds.setFakeBoldText(item.bold);
    }
}
