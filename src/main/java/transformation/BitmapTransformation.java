/*
 * Base for Glide bitmap transformations. transform validates the target size and turns the
 * original-size sentinel into the source bitmap's own dimensions. It then calls the subclass's
 * transformBitmap with the shared bitmap pool and wraps the result as a resource. Subclasses only
 * supply the bitmap work.
 */
package transformation;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

public abstract class BitmapTransformation implements Transformation<Bitmap> {
    @NonNull
    @Override
    public final Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        // Glide's check accepts positive sizes or Target.SIZE_ORIGINAL; zero or other negative
        // values throw.
        if (!Util.isValidDimensions(outWidth, outHeight))
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        else {
            BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
            Bitmap source = resource.get();

            // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so a 300-pixel-wide source asked
            // for at original width gets outWidth 300.
            if (outWidth == Integer.MIN_VALUE) {
                outWidth = source.getWidth();
            }

            if (outHeight == Integer.MIN_VALUE) {
                outHeight = source.getHeight();
            }

            Bitmap transformed = transformBitmap(context.getApplicationContext(), bitmapPool, source, outWidth, outHeight);
            Resource<Bitmap> result;

            // When the subclass returns the very bitmap it was given, the incoming resource is
            // returned unchanged rather than wrapped a second time.
            if (source.equals(transformed)) {
                result = resource;
            } else {
                // A new bitmap is wrapped with the pool so it can go back to the pool when the
                // resource is released.
                result = BitmapResource.obtain(transformed, bitmapPool);
            }

            return result;
        }
    }

    public abstract Bitmap transformBitmap(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight);
}
