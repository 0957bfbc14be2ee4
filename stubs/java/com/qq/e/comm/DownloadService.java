/*
 * Stand-in for the GDT ad SDK's com.qq.e.comm.DownloadService (an ad SDK, not rebuilt): the SDK's list of app
 * downloads; no ad downloads anything here, so there is nothing to open.
 */
package com.qq.e.comm;

import android.content.Context;

public class DownloadService {
    public static void enterAPPDownloadListPage(Context context) {
    }
}
