/*
 * Stand-in for zbar's scan manager, cn.bertsir.zbar.QrManager (the zbar library is not served by any registry here):
 * one instance holding the scan options and the callback that gets a scanned code. Scanning needs the camera screen,
 * a device that is not rebuilt: no code is scanned here, so the stand-in never calls the callback.
 */
package cn.bertsir.zbar;

public final class QrManager {
    public interface OnScanResultCallback {
        void onScanSuccess(String content);
    }

    private static QrManager instance;

    public QrConfig options;
    public OnScanResultCallback resultCallback;

    public static synchronized QrManager getInstance() {
        if (instance == null) {
            instance = new QrManager();
        }
        return instance;
    }
}
