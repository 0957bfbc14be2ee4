/*
 * Stand-in for Huawei IAP's com.huawei.hms.iap.entity.OrderStatusCode (a billing service, not rebuilt): the result
 * codes of IAP calls.
 */
package com.huawei.hms.iap.entity;

public class OrderStatusCode {
    public static final int ORDER_STATE_SUCCESS = 0;
    public static final int ORDER_STATE_FAILED = -1;
    public static final int ORDER_STATE_DEFAULT_CODE = 1;
    public static final int ORDER_STATE_CANCEL = 60000;
    public static final int ORDER_PRODUCT_OWNED = 60051;
    public static final int ORDER_PRODUCT_NOT_OWNED = 60052;
}
