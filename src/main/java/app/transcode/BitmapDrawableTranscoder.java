/*
 * Wraps a bitmap resource as a BitmapDrawable resource by handing the stored Resources and the
 * input resource to o0.u_2.d.
 */
package app.transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import f0.h_2;

import h0.u_2;

public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    public final Resources resources;

    public BitmapDrawableTranscoder(@NonNull Resources resources) {
        this.resources = resources;
    }

    @Nullable
    @Override
    public u_2<BitmapDrawable> transcode(@NonNull u_2<Bitmap> toTranscode, @NonNull h_2 options) {
        return o0.u_2.d(resources, toTranscode);
    }
}
