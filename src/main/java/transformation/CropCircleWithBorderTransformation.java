/*
 * Glide transformation that crops a bitmap to a circle with TransformationUtils.circleCrop and
 * strokes a border ring on top of it. Border width and color determine the cache key, equality and
 * hash, so instances with equal settings share cached results. The no-argument constructor takes
 * its width from the system display density. The ring is drawn on the cropped bitmap itself, which
 * is then returned.
 */
package transformation;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class CropCircleWithBorderTransformation extends BitmapTransformation {
    public final int borderWidth;
    public final int borderColor;

    @Override
    public Bitmap transformBitmap(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The cropped bitmap is sized from the requested output size, and its density is copied
        // from the source.
        Bitmap result = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        result.setDensity(toTransform.getDensity());
        Paint paint = new Paint();
        paint.setColor(borderColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth((float)borderWidth);
        paint.setAntiAlias(true);
        // Both center coordinates use half the smaller side, which matches a square circle-crop
        // whose side is that smaller dimension.
        float centerX = (float)Math.min(outWidth, outHeight) / 2.0F;
        float centerY = (float)Math.min(outWidth, outHeight) / 2.0F;
        Canvas canvas = new Canvas(result);
        // The radius is inset by half the stroke, because a stroke is centered on its path; a
        // 100-pixel side with width 8 gives radius 46, so the ring spans 42 to 50 and stays inside
        // the bitmap.
        canvas.drawCircle(centerX, centerY, (float)Math.min(outWidth, outHeight) / 2.0F - (float)this.borderWidth / 2.0F, paint);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof CropCircleWithBorderTransformation) {
            CropCircleWithBorderTransformation otherBorderCircle = (CropCircleWithBorderTransformation)other;
            // Equality compares exactly the two fields used in the cache key and hash.
            return otherBorderCircle.borderWidth == this.borderWidth && otherBorderCircle.borderColor == this.borderColor;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash combines width, scaled by 100, with the color and fixed offsets.
        return this.borderWidth * 100 + 882652245 + this.borderColor + 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The cache key appends the width and then the color to a fixed prefix.
        String id = new StringBuilder("jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation.1").append(this.borderWidth).append(this.borderColor).toString();
        messageDigest.update(id.getBytes(Key.CHARSET));
    }

    public CropCircleWithBorderTransformation(int borderWidth, @ColorInt int borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    public CropCircleWithBorderTransformation() {
        // Four density-independent pixels, truncated to whole pixels after scaling.
        this.borderWidth = (int) (4 * Resources.getSystem().getDisplayMetrics().density);
        this.borderColor = -16777216;
    }
}
