/*
 * Stand-in for the Google Mobile Ads SDK's internal com.google.android.gms.internal.ads.zzakm (its served versions
 * lack this class): the error a failed ad request delivers.
 */
package com.google.android.gms.internal.ads;

public class zzakm extends Exception {
}
