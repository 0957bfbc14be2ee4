/*
 * Stand-in for Huawei IAP's com.huawei.hmf.tasks.OnFailureListener (a billing service, not rebuilt): told of a task's
 * error.
 */
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
