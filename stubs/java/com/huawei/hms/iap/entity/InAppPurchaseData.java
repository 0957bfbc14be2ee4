/*
 * Stand-in for Huawei IAP's com.huawei.hms.iap.entity.InAppPurchaseData (a billing service, not rebuilt): a purchase,
 * read from its JSON.
 */
package com.huawei.hms.iap.entity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses a purchase JSON, keeping only productId, purchaseToken and purchaseState; a missing
 * string reads empty and a missing state -1.
 */
public class InAppPurchaseData {
    public static final class PurchaseState {
        public static final int PURCHASED = 0;
    }

    private final String productId;
    private final String purchaseToken;
    private final int purchaseState;

    public InAppPurchaseData(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        productId = object.optString("productId");
        purchaseToken = object.optString("purchaseToken");
        purchaseState = object.optInt("purchaseState", -1);
    }

    public String getProductId() {
        return productId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    @Override
    public String toString() {
        return "InAppPurchaseData{productId=" + productId + ", purchaseState=" + purchaseState + "}";
    }
}
