package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import f0.h_2;

import h0.u_2;

/**
 * Transcodes a resource of one type to a resource of another.
 *
 * @param <Z> The type of the first resource.
 * @param <R> The type of the transcoded resource.
 */
public interface ResourceTranscoder<Z, R> {

    /**
     * Returns a new {@link u_2} containing resource with the
     * transcoded data, or null if the transcode failed.
     *
     * @param toTranscode The {@link u_2} containing the data to transcode.
     * @param options     The options to apply when transcoding.
     */
    @Nullable
    u_2<R> transcode(@NonNull u_2<Z> toTranscode, @NonNull h_2 options);
}
