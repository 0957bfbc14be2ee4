/*
 * Stand-in for the GDT ad SDK's com.qq.e.ads.nativ.ADSize (an ad SDK, not rebuilt): the size asked of a native ad.
 */
package com.qq.e.ads.nativ;

public class ADSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    public final int width;
    public final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
