/*
 * Stand-in for the Google Mobile Ads SDK's internal com.google.android.gms.internal.ads.zzfek (its served versions
 * lack this class): the exception the app's ad show path wraps an adapter failure in.
 */
package com.google.android.gms.internal.ads;

public class zzfek extends Exception {
    public zzfek(Throwable cause) {
        super(cause);
    }
}
