/*
 * Stand-in for Huawei IAP's com.huawei.hms.api.HuaweiApiAvailability (a billing service, not rebuilt): HMS counts as
 * present, so the app reaches the IAP stand-in.
 */
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiApiAvailability {
    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
