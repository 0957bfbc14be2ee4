/*
 * Stand-in for zbar's scan options, cn.bertsir.zbar.QrConfig (the zbar library is not served by any registry here):
 * the options the app sets before a scan, under the field names the debug page sets, held for the scan manager
 * (cn.bertsir.zbar.QrManager).
 */
package cn.bertsir.zbar;

public class QrConfig {
    public String descriptionText;
    public boolean showDescription;
    public boolean showLight;
    public boolean showTitle;
    public boolean showAlbum;
    public int cornerColor;
    public int lineColor;
    public int lineSpeed;
    public int scanType;
    public int scanViewType;
    public int cornerWidth;
    public boolean playSound;
    public boolean vibrate;
    public boolean autoZoom;
    public String titleText;
    public int titleBackgroundColor;
    public int titleTextColor;
    public boolean fingerZoom;
    public boolean doubleTapZoom;
    public boolean autoLight;
    public int screenOrientation;
    public boolean loopScan;
    public String albumText;
    public boolean useCustomLine;
    public int loopWaitMillis;
    public int decodeMode;
    public boolean showDebugInfo;
    public boolean cropEnabled;
}
