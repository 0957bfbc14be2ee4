/*
 * Replacement for zbar's cn.bertsir.zbar.Qr.Image (the zbar library is not served by any registry here), written from
 * the app's calls: an image of packed RGB pixels, or of 8-bit luminance once converted to "Y800".
 */
package cn.bertsir.zbar.Qr;

public class Image {
    final int width;
    final int height;
    private final String format;
    private int[] rgb;
    byte[] luminance;

    public Image(int width, int height, String format) {
        this.width = width;
        this.height = height;
        this.format = format;
    }

    public void setData(int[] data) {
        this.rgb = data;
    }

    /** Only "Y800" (8-bit luminance) is made, from the packed RGB pixels. */
    public Image convert(String format) {
        if (!"Y800".equals(format)) {
            throw new UnsupportedOperationException("can't convert " + this.format + " to " + format);
        }
        Image y800 = new Image(width, height, format);
        y800.luminance = new byte[width * height];
        for (int i = 0; i < y800.luminance.length; i++) {
            int pixel = rgb[i];
            int r = (pixel >> 16) & 0xff;
            int g = (pixel >> 8) & 0xff;
            int b = pixel & 0xff;
            y800.luminance[i] = (byte) ((r * 299 + g * 587 + b * 114) / 1000);
        }
        return y800;
    }
}
