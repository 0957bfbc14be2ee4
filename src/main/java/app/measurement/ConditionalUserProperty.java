/*
 * Carries one conditional user property across a Parcel. The two constructors fill the same eleven
 * fields, either from arguments or from another instance, and writeToParcel writes them in a fixed
 * numbered order between a begin-header and a finish-header call. Rebuilding an instance from a
 * Parcel goes through CREATOR. The payload and the three Event references are never duplicated, so
 * a copy shares those objects with its source.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;

public final class ConditionalUserProperty extends AbstractParcelable {
    /**
     * Creator that Parcelable readers use to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ConditionalUserProperty> CREATOR = new ConditionalUserPropertyCreator();
    @Nullable
    public String appId;
    public boolean active;
    public String origin;
    public long creationTime;
    public Payload payload;
    @Nullable
    public String triggerEvent;
    @Nullable
    public final Event triggerParams;
    public long triggerTime;
    @Nullable
    public Event timedOutEvent;
    public final long timeToLive;
    @Nullable
    public final Event expiredEvent;

    /**
     * Shallow copy: scalars are copied, while payload, triggerParams, timedOutEvent and
     * expiredEvent point at the same objects as the source, so changes made through either
     * instance show in both.
     */
    public ConditionalUserProperty(ConditionalUserProperty conditionalUserProperty) {
        this.appId = conditionalUserProperty.appId;
        this.origin = conditionalUserProperty.origin;
        this.payload = conditionalUserProperty.payload;
        this.creationTime = conditionalUserProperty.creationTime;
        this.active = conditionalUserProperty.active;
        this.triggerEvent = conditionalUserProperty.triggerEvent;
        this.triggerParams = conditionalUserProperty.triggerParams;
        this.triggerTime = conditionalUserProperty.triggerTime;
        this.timedOutEvent = conditionalUserProperty.timedOutEvent;
        this.timeToLive = conditionalUserProperty.timeToLive;
        this.expiredEvent = conditionalUserProperty.expiredEvent;
    }

    public ConditionalUserProperty(@Nullable String appId, String origin, Payload payload, long creationTime, boolean active, @Nullable String triggerEvent, @Nullable Event triggerParams, long triggerTime, @Nullable Event timedOutEvent, long timeToLive, @Nullable Event expiredEvent) {
        this.appId = appId;
        this.origin = origin;
        this.payload = payload;
        this.creationTime = creationTime;
        this.active = active;
        this.triggerEvent = triggerEvent;
        this.triggerParams = triggerParams;
        this.triggerTime = triggerTime;
        this.timedOutEvent = timedOutEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns a marker that finishHeader needs at the end, so every field write
        // has to happen between the two calls.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.appId, false);
        ParcelWriter.writeString(parcel, 3, this.origin, false);
        ParcelWriter.writeParcelable(parcel, 4, this.payload, flags, false);
        // The long and boolean fields are written inline, as an int header followed by the value,
        // without a ParcelWriter helper.
        long creationTime = this.creationTime;
        parcel.writeInt(524293);
        parcel.writeLong(creationTime);
        boolean active = this.active;
        parcel.writeInt(262150);
        // The boolean is written as an int: 1 for true, 0 for false.
        parcel.writeInt((int)(active ? 1 : 0));
        ParcelWriter.writeString(parcel, 7, this.triggerEvent, false);
        ParcelWriter.writeParcelable(parcel, 8, this.triggerParams, flags, false);
        long triggerTime = this.triggerTime;
        parcel.writeInt(524297);
        parcel.writeLong(triggerTime);
        ParcelWriter.writeParcelable(parcel, 10, this.timedOutEvent, flags, false);
        long timeToLive = this.timeToLive;
        parcel.writeInt(524299);
        parcel.writeLong(timeToLive);
        ParcelWriter.writeParcelable(parcel, 12, this.expiredEvent, flags, false);
        ParcelWriter.finishHeader(parcel, header);
    }
}
