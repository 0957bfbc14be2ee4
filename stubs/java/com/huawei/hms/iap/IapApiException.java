/*
 * Stand-in for Huawei IAP's com.huawei.hms.iap.IapApiException (a billing service, not rebuilt): an IAP call's error.
 */
package com.huawei.hms.iap;

import com.huawei.hms.support.api.client.Status;

public class IapApiException extends Exception {
    private final Status status;

    public IapApiException(Status status) {
        super(status.getStatusMessage());
        this.status = status;
    }

    public int getStatusCode() {
        return status.getStatusCode();
    }

    public String getStatusMessage() {
        return status.getStatusMessage();
    }

    public Status getStatus() {
        return status;
    }
}
