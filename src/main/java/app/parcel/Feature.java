/*
 * Names a feature with a version and writes it as a tagged parcel object. Two version fields
 * coexist: version is the current one and oldVersion the deprecated int. getVersion prefers
 * version and falls back to oldVersion only when version is -1. equals, hashCode, toString and
 * writeToParcel all use that resolved value.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.ObjectHelper;
import app.safeparcel.ParcelWriter;
import app.safeparcel.SafeParcelBase;

import java.util.Arrays;

public class Feature extends SafeParcelBase {
    @NonNull
    public static final Parcelable.Creator<Feature> CREATOR = new FeatureCreator();

    public final String name;

    @Deprecated
    public final int oldVersion;

    public final long version;

    /**
     * Leaves oldVersion at -1, so only version matters for instances built this way.
     */
    public Feature(@NonNull String name, long version) {
        this.name = name;
        this.version = version;
        this.oldVersion = -1;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (other instanceof Feature) {
            Feature feature = (Feature) other;
            String name = this.name;
            // Names match when they are equal strings or both null. Versions are compared after
            // resolution, so Feature(name, 5, -1) equals Feature(name, 5L).
            if (((name != null && name.equals(feature.name)) || (this.name == null && feature.name == null)) && getVersion() == feature.getVersion()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Example: Feature(name, 7, -1) reports 7, while Feature(name, 7, 12) reports 12.
     */
    public long getVersion() {
        long version = this.version;
        return version == -1 ? this.oldVersion : version;
    }

    @Override
    public final int hashCode() {
        // Hashes the same name and resolved version that equals compares, so equal features get
        // equal hashes.
        return Arrays.hashCode(new Object[]{this.name, Long.valueOf(getVersion())});
    }

    @Override
    @NonNull
    public final String toString() {
        ObjectHelper.ToStringBuilder builder = new ObjectHelper.ToStringBuilder(this);
        builder.add("name", this.name);
        builder.add("version", Long.valueOf(getVersion()));
        return builder.toString();
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name, false);
        int oldVersion = this.oldVersion;
        // field header: id 2, size 4
        parcel.writeInt(262146);
        parcel.writeInt(oldVersion);
        // The resolved version is written, not the raw field, so a parcel from Feature(name, 5,
        // -1) carries 5 in field 3.
        long version = getVersion();
        // field header: id 3, size 8
        parcel.writeInt(524291);
        parcel.writeLong(version);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    public Feature(@NonNull String name, int oldVersion, long version) {
        this.name = name;
        this.oldVersion = oldVersion;
        this.version = version;
    }
}
