/*
 * Stand-in for the GroMore ad SDK's com.bytedance.msdk.api.v2.ad.GMAdAppDownloadListener (an ad SDK, not rebuilt):
 * told of an ad's app download; nothing downloads here.
 */
package com.bytedance.msdk.api.v2.ad;

public interface GMAdAppDownloadListener {
    void onIdle();

    void onDownloadStarted();

    void onDownloadProgress(long totalBytes, long currentBytes, int percent, int status);

    void onDownloadPaused(long totalBytes, long currentBytes, String fileName, String appName);

    void onDownloadFailed(long totalBytes, long currentBytes, String fileName, String appName);

    void onDownloadFinished(long totalBytes, String fileName, String appName);

    void onInstalled(String fileName, String appName);
}
