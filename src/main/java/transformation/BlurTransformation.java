/*
 * Glide transformation that downsamples a bitmap by the sampling factor and blurs it by the given
 * radius. It tries RenderScriptBlur first and, when that throws RSRuntimeException, runs an
 * in-place stack blur. The stack blur makes a horizontal pass into separate channel arrays and a
 * vertical pass back into the pixel array. It keeps running weighted sums so each pixel costs the
 * same work whatever the radius. Radius and sampling drive the cache key, equality and hash, so
 * two instances with the same pair share cached results.
 */
package transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import androidx.annotation.NonNull;

import app.blur.RenderScriptBlur;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class BlurTransformation extends BitmapTransformation {
    public final int sampling;
    public final int radius;

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The comma keeps the two numbers apart, so radius 1 with sampling 21 and radius 12 with
        // sampling 1 give different keys.
        String id = new StringBuilder("jp.wasabeef.glide.transformations.BlurTransformation.1").append(this.radius).append(',').append(this.sampling).toString();
        byte[] bytes = id.getBytes(Key.CHARSET);
        messageDigest.update(bytes);
    }

    @Override
    public Bitmap transformBitmap(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Integer division, so 1000x600 with sampling 4 gives 250x150; sampling must be at least 1
        // or the division throws.
        int scaledWidth = width / this.sampling;
        int scaledHeight = height / this.sampling;
        Bitmap canvasBitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        canvasBitmap.setDensity(toTransform.getDensity());
        Canvas canvas = new Canvas(canvasBitmap);
        float scale = 1.0F / (float)this.sampling;
        // Scaling the canvas by 1/sampling makes drawing the full-size source at the origin fill
        // exactly the smaller bitmap.
        canvas.scale(scale, scale);
        Paint paint = new Paint();
        paint.setFlags(2);
        canvas.drawBitmap(toTransform, 0.0F, 0.0F, paint);

        try {
            RenderScriptBlur.blur(context, canvasBitmap, this.radius);
        } catch (RSRuntimeException e) {
            // Stack blur fallback when RenderScript is unavailable
            int radius = this.radius;
            // With a radius below 1, the fallback returns null instead of a bitmap.
            if (radius < 1) {
                canvasBitmap = null;
            } else {
                int w = canvasBitmap.getWidth();
                int h = canvasBitmap.getHeight();
                int wm = w - 1;
                int hm = h - 1;
                int wh = w * h;
                // div is the window width; radius 2 gives a 5-pixel window.
                int div = radius + radius + 1;
                int[] r = new int[wh];
                int[] g = new int[wh];
                int[] b = new int[wh];

                int[] vmin = new int[Math.max(w, h)];
                // divsum becomes (radius+1)^2, the total of the triangular weights; radius 2 has
                // weights 1,2,3,2,1 summing to 9.
                int divsum = div + 1 >> 1;
                divsum *= divsum;
                // The lookup table turns a weighted channel sum into its average; the largest sum,
                // 255*divsum, stays in range, and for radius 2 a sum of 1800 maps to 200.
                int dv[] = new int[256 * divsum];
                for (int i = 0; i < 256 * divsum; ++i) {
                    dv[i] = (i / divsum);
                }

                int yi = 0;
                int yw = 0;
                int yp;

                // Ring buffer holding the RGB of every pixel currently in the window, so the value
                // leaving the window can be subtracted.
                int[][] stack = new int[div][3];

                int stackPointer;
                int stackStart;
                int[] sir;
                int rbs;
                // r1 is the peak weight, given to the center pixel.
                int r1 = radius + 1;
                int routsum, goutsum, boutsum;
                int rinsum, ginsum, binsum;

                int[] pixels = new int[wh];
                canvasBitmap.getPixels(pixels, 0, w, 0, 0, w, h);

                int rsum;
                int gsum;
                int bsum;
                int x;
                int y;
                int i;
                int p;
                int p2;
                for (y = 0; y < h; ++y) {
                    bsum = gsum = rsum = 0;
                    routsum = goutsum = boutsum = 0;
                    rinsum = ginsum = binsum = 0;

                    // The window for the row's first pixel is primed with indices clamped to the
                    // row, so positions left of the edge repeat the first pixel. The right half
                    // goes into the in-sums, and the center and left half into the out-sums.
                    for (i = -radius; i <= radius; ++i) {
                        p = pixels[yi + Math.min(wm, Math.max(i, 0))];
                        sir = stack[i + radius];
                        // Bits 16-23, 8-15 and 0-7 are split into the three color channels; alpha
                        // is not blurred.
                        sir[0] = (p & 16711680) >> 16;
                        sir[1] = (p & '\uff00') >> 8;
                        sir[2] = (p & 0xFF);
                        rbs = r1 - Math.abs(i);
                        rsum += sir[0] * rbs;
                        gsum += sir[1] * rbs;
                        bsum += sir[2] * rbs;
                        if (i > 0) {
                            rinsum += sir[0];
                            ginsum += sir[1];
                            binsum += sir[2];
                        } else {
                            routsum += sir[0];
                            goutsum += sir[1];
                            boutsum += sir[2];
                        }
                    }

                    // The stack pointer starts at the center slot of the primed window.
                    stackPointer = radius;

                    for (x = 0; x < w; ++x) {
                        r[yi] = dv[rsum];
                        g[yi] = dv[gsum];
                        b[yi] = dv[bsum];
                        // Moving the window one step right lowers the weight of every pixel at or
                        // left of the center by one, so the out-sum is removed.
                        rsum -= routsum;
                        gsum -= goutsum;
                        bsum -= boutsum;
                        // Adding div keeps the index non-negative before the modulo; with radius 2
                        // and pointer 2 it gives slot 0, the oldest entry, which the incoming
                        // pixel replaces.
                        stackStart = stackPointer - radius + div;
                        sir = stack[stackStart % div];
                        routsum -= sir[0];
                        goutsum -= sir[1];
                        boutsum -= sir[2];
                        if (y == 0) {
                            // The entering column depends only on x, so it is computed on the
                            // first row and clamped to the last column.
                            vmin[x] = Math.min(x + radius + 1, wm);
                        }

                        p = pixels[yw + vmin[x]];
                        sir[0] = (p & 16711680) >> 16;
                        sir[1] = (p & '\uff00') >> 8;
                        sir[2] = (p & 0xFF);

                        rinsum += sir[0];
                        ginsum += sir[1];
                        binsum += sir[2];
                        // Adding the in-sum, which now includes the entering pixel, raises the
                        // weight of every pixel right of the center by one.
                        rsum += rinsum;
                        gsum += ginsum;
                        bsum += binsum;
                        // Advancing the center moves one pixel from the in side to the out side,
                        // so its values shift between the two sums.
                        stackPointer = (stackPointer + 1) % div;
                        sir = stack[stackPointer % div];
                        routsum += sir[0];
                        goutsum += sir[1];
                        boutsum += sir[2];
                        rinsum -= sir[0];
                        ginsum -= sir[1];
                        binsum -= sir[2];
                        ++yi;
                    }
                    yw += w;
                }

                for (x = 0; x < w; ++x) {
                    bsum = gsum = rsum = 0;
                    routsum = goutsum = boutsum = 0;
                    rinsum = ginsum = binsum = 0;

                    i = -radius;

                    // yp starts radius rows above the top, and Math.max clamps those taps to row
                    // 0, so the top edge repeats.
                    for (yp = i * w; i <= radius; ++i) {
                        p2 = Math.max(0, yp) + x;
                        sir = stack[i + radius];
                        sir[0] = r[p2];
                        sir[1] = g[p2];
                        sir[2] = b[p2];
                        rbs = r1 - Math.abs(i);
                        rsum += r[p2] * rbs;
                        gsum += g[p2] * rbs;
                        bsum += b[p2] * rbs;
                        if (i > 0) {
                            rinsum += sir[0];
                            ginsum += sir[1];
                            binsum += sir[2];
                        } else {
                            routsum += sir[0];
                            goutsum += sir[1];
                            boutsum += sir[2];
                        }

                        // yp stops growing once i reaches hm, so taps below the bottom reuse the
                        // last row when the bitmap is shorter than the radius.
                        if (i < hm) {
                            yp += w;
                        }
                    }

                    // yi walks down column x one row at a time.
                    yi = x;
                    stackPointer = radius;

                    for (y = 0; y < h; ++y) {
                        // The original alpha byte is kept and only the color channels are
                        // replaced.
                        p = pixels[yi] & -16777216;

                        int result = p | dv[rsum] << 16 | dv[gsum] << 8 | dv[bsum];

                        pixels[yi] = result;
                        rsum -= routsum;
                        gsum -= goutsum;
                        bsum -= boutsum;
                        stackStart = stackPointer - radius + div;
                        sir = stack[stackStart % div];
                        routsum -= sir[0];
                        goutsum -= sir[1];
                        boutsum -= sir[2];
                        if (x == 0) {
                            // vmin is reused from the horizontal pass; the x==0 column overwrites
                            // each entry before it is read, this time as a row offset, and its
                            // length max(w, h) fits both uses.
                            vmin[y] = Math.min(y + r1, hm) * w;
                        }

                        p2 = vmin[y];
                        sir[0] = r[x + p2];
                        sir[1] = g[x + p2];
                        sir[2] = b[x + p2];
                        rinsum += sir[0];
                        ginsum += sir[1];
                        binsum += sir[2];
                        rsum += rinsum;
                        gsum += ginsum;
                        bsum += binsum;
                        stackPointer = (stackPointer + 1) % div;
                        sir = stack[stackPointer];
                        routsum += sir[0];
                        goutsum += sir[1];
                        boutsum += sir[2];
                        rinsum -= sir[0];
                        ginsum -= sir[1];
                        binsum -= sir[2];
                        yi += w;
                    }
                }

                // The blurred pixels are written back into the downsampled bitmap, which is then
                // returned.
                canvasBitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            }
        }

        return canvasBitmap;
    }

    @Override
    public boolean equals(Object other) {
        // Equality uses the same two fields as the cache key.
        if (other instanceof BlurTransformation) {
            BlurTransformation otherBlur = (BlurTransformation)other;
            return otherBlur.radius == this.radius && otherBlur.sampling == this.sampling;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, radius 25 and sampling 1 give 25010 before the fixed offset.
        int hash = 1000 * this.radius + this.sampling * 10;
        return 737513610 + hash;
    }


    @Override
    public String toString() {
        return new StringBuilder("BlurTransformation(radius=").append(this.radius).append(", sampling=").append(this.sampling).append(")").toString();
    }

    /**
     * Neither value is checked here; sampling below 1 fails in transformBitmap.
     */
    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    /**
     * The defaults blur at full resolution with radius 25.
     */
    public BlurTransformation() {
        this.radius = 25;
        this.sampling = 1;
    }
}
