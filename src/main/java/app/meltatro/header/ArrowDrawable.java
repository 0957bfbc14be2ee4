/*
 * Draws a downward-pointing arrow that fills its bounds, filled with the paint inherited from
 * PaintedDrawable. The outline path is cached and rebuilt only when the bounds' width or height
 * changes.
 */
package app.meltatro.header;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import drawable.PaintedDrawable;

public class ArrowDrawable extends PaintedDrawable {

    public final Path mPath = new Path();
    public int mLastWidth = 0;
    public int mLastHeight = 0;

    /**
     * @param canvas Don't keep the canvas; it may be disposed after drawing is complete.
     */
    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();

        // The cache key is the size, not the position, so moving the bounds without resizing
        // reuses the old path.
        if (mLastWidth != width || mLastHeight != height) {
            mLastWidth = width;
            mLastHeight = height;

            // The shaft thickness scales with width using integer math. For example, a width of
            // 225 gives 30, and a width of 100 gives 3000/225 = 13 (truncated).
            int thickness = width * 30 / 225;

            mPath.reset();
            // 0.70710677 is cos 45°, so the arrowhead's strokes run at 45°. halfThickness is the
            // x/y offset of a stroke's inner edge from the outer corner.
            float halfThickness = thickness * 0.70710677F;
            float insetSize = thickness / 0.70710677F;
            // The outline starts at the tip at bottom centre, goes to the left head corner and its
            // inner edge, up the shaft's left side, across the top, down the right side, and out
            // to the right head corner.
            mPath.moveTo(width / 2f, height);
            mPath.lineTo(0, height / 2f);
            mPath.lineTo(halfThickness, height / 2f - halfThickness);
            mPath.lineTo(width / 2f - thickness / 2f, height - insetSize - thickness / 2f);
            mPath.lineTo(width / 2f - thickness / 2f, 0);
            mPath.lineTo(width / 2f + thickness / 2f, 0);
            mPath.lineTo(width / 2f + thickness / 2f, height - insetSize - thickness / 2f);
            mPath.lineTo(width - halfThickness, height / 2f - halfThickness);
            mPath.lineTo(width, height / 2f);
            mPath.close();

        }
        canvas.drawPath(mPath, paint);
    }
}
