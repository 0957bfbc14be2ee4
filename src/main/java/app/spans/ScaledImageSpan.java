package app.spans;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * ImageSpan that scales its drawable and draws it vertically centered on the text line.
 */
public class ScaledImageSpan extends ImageSpan {

    public float scaleX;
    public float scaleY;


    /**
     * @param context       context used to load the drawable
     * @param resourceId    drawable resource id
     * @param scaleX        zoom scale of width
     * @param scaleY        zoom scale of height
     */
    public ScaledImageSpan(Context context, int resourceId, float scaleX, float scaleY) {
        super(context, resourceId);

        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }


    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable d = getDrawable();

        Paint.FontMetricsInt p = paint.getFontMetricsInt();
        // Center between ascent and descent around baseline y: with y 100, ascent -40, descent 10
        // it gives (10 + 200 - 40) / 2 = 85.
        int actY = (p.descent + y + y + p.ascent) / 2;
        // Bounds come from getDrawable, so this height already includes scaleY.
        int halfH = d.getBounds().bottom / 2;
        actY = actY - halfH;

        // save and restore keep the translate and scale out of later drawing.
        canvas.save();
        canvas.translate(x, actY);
        canvas.scale(scaleX, scaleY);
        d.draw(canvas);
        canvas.restore();
    }

    @Override
    public Drawable getDrawable() {
        Drawable d = super.getDrawable();
        // A scale of 1 keeps the bounds; otherwise they are resized and truncated, so 24 px at 1.5
        // becomes 36.
        if (scaleX != 1 || scaleY != 1) {
            Rect r = d.getBounds();
            d.setBounds(new Rect(0, 0, (int) (r.right * scaleX), (int) (r.bottom * scaleY)));
        }
        return d;
    }
}
