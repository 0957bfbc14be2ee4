/*
 * AutoValue value type for a size, an optional title and a code, built through its builder.
 */
package retry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ItemInfo {
    @NonNull
    public abstract long getSize();

    @Nullable
    public abstract String getTitle();

    @NonNull
    public abstract int getCode();

    @NonNull
    public static Builder builder() {
        // Size defaults to 0 and may be left unset. Code has no default, so AutoValue's build
        // throws IllegalStateException if it is missing.
        return new AutoValue_ItemInfo.Builder()
                .setSize(0L);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @NonNull
        public abstract Builder setSize(long size);

        @NonNull
        public abstract Builder setTitle(@Nullable String title);

        @NonNull
        public abstract Builder setCode(int code);

        @NonNull
        public abstract ItemInfo build();
    }
}
