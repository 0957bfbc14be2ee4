/*
 * Sets an absolute text size in pixels and also draws with the item's colour and bold setting,
 * with no underline or strike-through.
 */
package app.spans;

import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;

public class SizedTextSpan extends AbsoluteSizeSpan {

    public SpanItem item;

    public SizedTextSpan(SpanItem item,int size) {
        super(size);
        this.item = item;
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
