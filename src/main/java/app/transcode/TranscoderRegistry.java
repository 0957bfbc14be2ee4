/*
 * Answers which target classes the registered transcoders can produce from a data class for a
 * requested class.
 */
package app.transcode;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {
    public final List<TranscoderEntry<?, ?>> entries = new ArrayList<>();

    @SuppressWarnings("unchecked")
    @NonNull
    public synchronized <Z, R> List<Class<R>> getTranscoders(@NonNull Class<Z> dataClass,
                                                             @NonNull Class<R> resourceClass) {
        List<Class<R>> result = new ArrayList<>();
        // When the data class is already assignable to the requested class, only the requested
        // class is returned and no entry is checked. For example, (BitmapDrawable, Drawable) gives
        // [Drawable].
        if (resourceClass.isAssignableFrom(dataClass)) {
            result.add(resourceClass);
            return result;
        }

        for (TranscoderEntry<?, ?> entry : entries) {
            // Each matching entry adds its target class once, in list order. Duplicates are
            // skipped, and with no match the list is empty.
            if (entry.handles(dataClass, resourceClass) && !result.contains((Class<R>) entry.targetClass)) {
                result.add((Class<R>) entry.targetClass);
            }
        }
        return result;
    }

    public static final class TranscoderEntry<Z, R> {
        public final Class<Z> sourceClass;
        public final Class<R> targetClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public TranscoderEntry(
                @NonNull Class<Z> sourceClass,
                @NonNull Class<R> targetClass,
                @NonNull ResourceTranscoder<Z, R> transcoder) {
            this.sourceClass = sourceClass;
            this.targetClass = targetClass;
            this.transcoder = transcoder;
        }

        public boolean handles(@NonNull Class<?> dataClass, @NonNull Class<?> requestedClazz) {
            // An entry matches when its source class accepts the data class and its target class
            // fits the requested class. For example, a Bitmap to byte[] entry handles (Bitmap,
            // byte[]) but not (Bitmap, Drawable).
            return sourceClass.isAssignableFrom(dataClass) && requestedClazz.isAssignableFrom(targetClass);
        }
    }
}
