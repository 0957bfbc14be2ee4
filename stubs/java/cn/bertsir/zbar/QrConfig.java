/*
 * Stand-in for zbar's scan options (the app imports them as scan.ScanConfig; the zbar library is not served by any
 * registry here): the options the app sets before a scan, held for the scan manager (cn.bertsir.zbar.c_2).
 */
package scan;

public class ScanConfig {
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
