package app.codec;

import android.graphics.Bitmap;

// 像素缓冲区
public class PixelBuffer {
    /**
     * Holds a Bitmap or a byte[], depending on the constructor. Each method casts to one of these
     * types.
     */
    public Object data;
    /**
     * In byte mode this is the next write index rather than an angle.
     */
    public int rotation;

    public PixelBuffer(Bitmap bitmap, int rotation) {
        this.data = bitmap;
        // Negative angles stay negative after %, e.g. -90 stays -90.
        this.rotation = rotation % 360;
    }

    /**
     * Writes len bytes of 1 or 0 from the cursor and advances it. Writing past the end of the
     * array throws.
     */
    public void appendBits(boolean v, int len) {
        for (int i = 0; i < len; i++) {
            ((byte[]) data)[rotation++] = (byte) (v ? 1 : 0);
        }
    }

    public int getWidth() {
        Bitmap bitmap = (Bitmap) data;
        if (bitmap == null) {
            return 0;
        }
        // An odd quarter turn (e.g. 90 or 270) returns the bitmap height. At 0 or 180 it returns
        // the bitmap width.
        return ((rotation / 90) % 2) != 0 ? bitmap.getHeight() : bitmap.getWidth();
    }

    public int getHeight() {
        Bitmap bitmap = (Bitmap) data;
        if (bitmap == null) {
            return 0;
        }
        // This is the mirror of getWidth: an odd quarter turn returns the bitmap width.
        return ((rotation / 90) % 2) != 0 ? bitmap.getWidth() : bitmap.getHeight();
    }

    /**
     * Byte mode: rows zeroed bytes, with the write cursor at 0.
     */
    public PixelBuffer(int rows) {
        this.data = new byte[rows];
        this.rotation = 0;
    }
}
