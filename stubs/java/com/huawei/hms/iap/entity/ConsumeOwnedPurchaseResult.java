/*
 * Stand-in for Huawei IAP's com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult (a billing service, not rebuilt): a
 * consumed purchase.
 */
package com.huawei.hms.iap.entity;

public class ConsumeOwnedPurchaseResult {
}
