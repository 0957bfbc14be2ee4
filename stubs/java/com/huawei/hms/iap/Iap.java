/*
 * Stand-in for Huawei IAP's com.huawei.hms.iap.Iap (a billing service, not rebuilt): hands out the IAP client.
 */
package com.huawei.hms.iap;

import android.content.Context;

public class Iap {
    private static final IapClient CLIENT = new IapClient();

    public static IapClient getIapClient(Context context) {
        return CLIENT;
    }
}
