/*
 * Stand-in for zbar's scan manager (cn.bertsir.zbar.c_2 as the app names it; the zbar library is not served by any
 * registry here): one instance holding the scan options (a) and the callback that gets a scanned code (b). Scanning
 * needs the camera screen, a device that is not rebuilt: no code is scanned here, so b is never called.
 */
package cn.bertsir.zbar;

import scan.ScanConfig;

public final class c_2 {
    public interface OnScanResultCallback {
        void onScanSuccess(String content);
    }

    private static c_2 instance;

    public ScanConfig a;
    public OnScanResultCallback b;

    public static synchronized c_2 a() {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }
}
