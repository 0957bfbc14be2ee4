/*
 * Stand-in for Huawei IAP's com.huawei.hms.api.ConnectionResult (a billing service, not rebuilt): the answer to an HMS
 * availability check.
 */
package com.huawei.hms.api;

public class ConnectionResult {
    public static final int SUCCESS = 0;
}
