/*
 * Converts a drawable resource to bytes by checking its runtime type. A BitmapDrawable goes to the
 * bitmap transcoder, an s0.c_2 goes to the second transcoder, and any other drawable gives null.
 */
package app.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import f0.h_2;

import h0.u_2;

public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    public final i0.d_2 bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    public final ResourceTranscoder<s0.c_2, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(@NonNull i0.d_2 bitmapPool,
                                   @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
                                   @NonNull ResourceTranscoder<s0.c_2, byte[]> gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Nullable
    @Override
    public u_2<byte[]> transcode(@NonNull u_2<Drawable> toTranscode, @NonNull h_2 options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            // The drawable's bitmap is wrapped again through o0.e_2.d with the bitmap pool before
            // it is passed on.
            return bitmapTranscoder.transcode(o0.e_2.d(((BitmapDrawable) drawable).getBitmap(), bitmapPool), options);
        } else if (drawable instanceof s0.c_2) {
            // The same resource is passed on through an unchecked cast; the instanceof check above
            // makes that cast hold.
            return gifTranscoder.transcode((u_2<s0.c_2>) (u_2) toTranscode, options);
        }
        // Null means the transcode failed, as the ResourceTranscoder contract states.
        return null;
    }
}
