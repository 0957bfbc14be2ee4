/*
 * Stand-in for the Google Mobile Ads SDK's internal com.google.android.gms.internal.ads.zzdmo (its served versions
 * lack this class): the exception the app's ad show path wraps an adapter failure in.
 */
package com.google.android.gms.internal.ads;

public class zzdmo extends Exception {
    public zzdmo(Throwable cause) {
        super(cause);
    }
}
