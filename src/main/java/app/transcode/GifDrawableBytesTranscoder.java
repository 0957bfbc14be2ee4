package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import f0.h_2;

import h0.u_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * An {@link ResourceTranscoder} that converts {@link s0.c_2}s into bytes by
 * reading the original data held by the {@link s0.c_2}'s decoder.
 */
public class GifDrawableBytesTranscoder implements ResourceTranscoder<s0.c_2, byte[]> {
    @Nullable
    @Override
    public u_2<byte[]> transcode(@NonNull u_2<s0.c_2> toTranscode,
                                    @NonNull h_2 options) {
        // asReadOnlyBuffer has its own position and limit, so reading here never moves the
        // position of the decoder's buffer.
        ByteBuffer buffer = toTranscode.get().a.a.a.getData().asReadOnlyBuffer();
        // Use the backing array directly only when it covers the whole buffer.
        b1.a_2.b safeArray;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            safeArray = new b1.a_2.b(buffer.array(), buffer.arrayOffset(), buffer.limit());
        } else {
            safeArray = null;
        }
        byte[] bytes;
        if (safeArray != null && safeArray.a == 0 && safeArray.b == safeArray.c.length) {
            bytes = buffer.array();
        } else {
            // Reads from position 0 up to the limit, whatever the current position is, so all of
            // the data is copied.
            ByteBuffer copy = buffer.asReadOnlyBuffer();
            // The array length equals the limit. For example, a limit of 4096 gives a 4096-byte
            // array.
            bytes = new byte[copy.limit()];
            ((Buffer) copy).position(0);
            copy.get(bytes);
        }
        return new p0.b(bytes);
    }
}
