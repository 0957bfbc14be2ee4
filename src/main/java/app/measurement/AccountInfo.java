/*
 * Holds one record of names, a SessionLabel, three long timestamps or durations, an active flag, a
 * token and up to three ChapterTabFragment keys, and flattens it into an Android Parcel. Instances
 * come from the full constructor or by copying another instance. writeToParcel serializes every
 * field through ParcelWriter between a header begin and finish call, and CREATOR is the entry
 * point that rebuilds instances from a parcel.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import parcel.ParcelWriter;

public final class AccountInfo extends parcel.SafeParcelBase {
    /**
     * Any change to the field numbers or write order in writeToParcel has to be matched in
     * AccountInfoCreator, which rebuilds instances from the parcel.
     */
    public static final Parcelable.Creator<AccountInfo> CREATOR = new AccountInfoCreator();
    @Nullable
    public String packageName;
    public String displayName;
    public SessionLabel authority;
    public long startTime;
    public boolean active;
    @Nullable
    public String token;
    @Nullable
    public final ChapterTabFragment primaryKey;
    public long expiration;
    @Nullable
    public ChapterTabFragment secondaryKey;
    public final long duration;
    @Nullable
    public final ChapterTabFragment tertiaryKey;

    /**
     * Shallow copy: the strings, the SessionLabel and the three key objects are shared with the
     * source, so changing a shared key object affects both.
     */
    public AccountInfo(AccountInfo accountInfo) {
        this.packageName = accountInfo.packageName;
        this.displayName = accountInfo.displayName;
        this.authority = accountInfo.authority;
        this.startTime = accountInfo.startTime;
        this.active = accountInfo.active;
        this.token = accountInfo.token;
        this.primaryKey = accountInfo.primaryKey;
        this.expiration = accountInfo.expiration;
        this.secondaryKey = accountInfo.secondaryKey;
        this.duration = accountInfo.duration;
        this.tertiaryKey = accountInfo.tertiaryKey;
    }

    @Override
    public final void writeToParcel(Parcel writeTo, int flags) {
        // The returned start position is passed to finishHeader at the end, so every field write
        // must stay between these two calls.
        int start = ParcelWriter.beginHeader(writeTo, 20293);
        ParcelWriter.writeString(writeTo, 2, this.packageName, false);
        ParcelWriter.writeString(writeTo, 3, this.displayName, false);
        ParcelWriter.writeParcelable(writeTo, 4, this.authority, flags, false);
        // Primitive fields bypass ParcelWriter and go out inline as a raw header int followed by
        // the value; those header constants are tied to this position in the sequence.
        long value = this.startTime;
        writeTo.writeInt(524293);
        writeTo.writeLong(value);
        // The boolean is written as an int, 1 for true and 0 for false, reusing the long local.
        value = this.active ? 1 : 0;
        writeTo.writeInt(262150);
        writeTo.writeInt((int) value);
        ParcelWriter.writeString(writeTo, 7, this.token, false);
        ParcelWriter.writeParcelable(writeTo, 8, this.primaryKey, flags, false);
        value = this.expiration;
        writeTo.writeInt(524297);
        writeTo.writeLong(value);
        ParcelWriter.writeParcelable(writeTo, 10, this.secondaryKey, flags, false);
        value = this.duration;
        writeTo.writeInt(524299);
        writeTo.writeLong(value);
        ParcelWriter.writeParcelable(writeTo, 12, this.tertiaryKey, flags, false);
        ParcelWriter.finishHeader(writeTo, start);
    }

    /**
     * Assigns every argument as given, with no null checks and no copying.
     */
    public AccountInfo(@Nullable String packageName, String displayName, SessionLabel authority, long startTime, boolean active, @Nullable String token, @Nullable ChapterTabFragment primaryKey, long expiration, @Nullable ChapterTabFragment secondaryKey, long duration, @Nullable ChapterTabFragment tertiaryKey) {
        this.packageName = packageName;
        this.displayName = displayName;
        this.authority = authority;
        this.startTime = startTime;
        this.active = active;
        this.token = token;
        this.primaryKey = primaryKey;
        this.expiration = expiration;
        this.secondaryKey = secondaryKey;
        this.duration = duration;
        this.tertiaryKey = tertiaryKey;
    }
}
