package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import f0.h_2;

import h0.u_2;

/**
 * A transcoder that returns the given resource unchanged.
 *
 * @param <Z> The type of the resource to pass through.
 */
public class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    /**
     * The transcoder keeps no state, so one shared instance serves every type. Callers cast it to
     * the type they need.
     */
    public static final UnitTranscoder<?> instance = new UnitTranscoder<>();

    @Nullable
    @Override
    public u_2<Z> transcode(@NonNull u_2<Z> toTranscode,
                                          @NonNull h_2 options) {
        return toTranscode;
    }
}
