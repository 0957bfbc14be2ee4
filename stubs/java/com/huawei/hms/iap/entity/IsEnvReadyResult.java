/*
 * Stand-in for Huawei IAP's com.huawei.hms.iap.entity.IsEnvReadyResult (a billing service, not rebuilt): a ready IAP
 * environment.
 */
package com.huawei.hms.iap.entity;

public class IsEnvReadyResult {
    public String getCarrierId() {
        return "";
    }
}
