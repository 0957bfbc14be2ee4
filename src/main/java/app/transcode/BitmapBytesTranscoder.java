/*
 * Encodes a bitmap resource as JPEG bytes at quality 100, recycles the input resource, and returns
 * the bytes wrapped in a new resource.
 */
package app.transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import f0.h_2;

import h0.u_2;

import java.io.ByteArrayOutputStream;

public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    @Nullable
    @Override
    public u_2<byte[]> transcode(@NonNull u_2<Bitmap> toTranscode, @NonNull h_2 options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        Bitmap bitmap = toTranscode.get();
        bitmap.compress(compressFormat, quality, os);
        // The input is recycled only after compress has written every byte to the stream; the
        // caller must not use it afterwards.
        toTranscode.recycle();
        return new p0.b(os.toByteArray());
    }
}
