/*
 * Stand-in for Huawei IAP's com.huawei.hmf.tasks.OnSuccessListener (a billing service, not rebuilt): told of a task's
 * result.
 */
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
