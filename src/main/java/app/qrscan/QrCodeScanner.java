/*
 * Decodes barcodes and QR codes from image files with ZBar and ZXing, plus helpers for deleting a
 * file, measuring a two-finger pinch and reading screen orientation. The grayscale ZBar path and
 * the ZXing path first decode the file at reduced size through decodeSampledBitmap, while the
 * plain ZBar path reads it at full size. Each decoder builds its own scanner per call and the
 * instance keeps no fields, so the lazily created singleton only gives callers one shared object.
 */
package app.qrscan;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.MotionEvent;

import cn.bertsir.zbar.Qr.Image;
import cn.bertsir.zbar.Qr.ImageScanner;
import cn.bertsir.zbar.Qr.Symbol;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.io.File;
import java.util.Hashtable;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

public class QrCodeScanner {
    public static QrCodeScanner instance;

    public static QrCodeScanner getInstance() {
        if (instance == null) {
            instance = new QrCodeScanner();
        }
        return instance;
    }

    /**
     * Decodes in two passes: the first reads only dimensions, and the second decodes with a sample
     * size equal to the larger of width/800 and height/800, truncated. For example, 3000x2000
     * gives ratios 3 and 2, so inSampleSize is 3. A 600x400 image gives 0 and 0, which is raised
     * to 1.
     */
    public final Bitmap decodeSampledBitmap(String pathPrefix) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathPrefix, options);
        options.inJustDecodeBounds = false;
        float height = 800f;
        int heightRatio = (int) (options.outHeight / height);
        float width = 800f;
        int widthRatio = (int) (options.outWidth / width);
        options.inSampleSize = heightRatio > widthRatio ? heightRatio : widthRatio;
        if (options.inSampleSize <= 0) {
            options.inSampleSize = 1;
        }
        // RGB_565 stores two bytes per pixel, half of ARGB_8888.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeFile(pathPrefix, options);
    }

    public String scanQrCodeFromFile(String pathPrefix) {
        String qrCodeResult = null;
        // Decoded at full size, so the pixel array below holds width*height ints for the whole
        // image.
        Bitmap scanBitmap = BitmapFactory.decodeFile(pathPrefix);
        if (scanBitmap != null) {
            int width = scanBitmap.getWidth();
            int height = scanBitmap.getHeight();
            int[] data = new int[width * height];
            scanBitmap.getPixels(data, 0, width, 0, 0, width, height);
            // Pixels are handed to ZBar as "RGB4" and converted to "Y800" before scanning.
            Image src = new Image(width, height, "RGB4");
            src.setData(data);
            ImageScanner scanner = new ImageScanner();
            // disable every symbology, then enable only the barcode types to look for
            scanner.setConfig(0, 0, 0);
            scanner.setConfig(128, 0, 1);
            scanner.setConfig(39, 0, 1);
            scanner.setConfig(13, 0, 1);
            scanner.setConfig(8, 0, 1);
            scanner.setConfig(12, 0, 1);
            scanner.setConfig(9, 0, 1);
            int result = scanner.scanImage(src.convert("Y800"));
            // With no symbols the result stays null; with several, the loop keeps the data of the
            // last one.
            if (result != 0) {
                Symbol[] syms = scanner.getResults();

                for (Symbol sym : syms) {
                    qrCodeResult = sym.getData();
                }
            }
        } else {
            // An undecodable file returns "" rather than null, so callers can tell it apart from
            // an image with no code.
            qrCodeResult = "";
        }
        return qrCodeResult;
    }

    public String scanGrayscaleQrCode(String pathPrefix) throws Exception {
        // Takes the downsampled bitmap and draws it through a zero-saturation color matrix into a
        // new RGB_565 bitmap, giving a grayscale copy for ZBar.
        Bitmap b = decodeSampledBitmap(pathPrefix);
        int bBak = b.getHeight();
        Bitmap vBmp = Bitmap.createBitmap(b.getWidth(), bBak, Bitmap.Config.RGB_565);
        Canvas c = new Canvas(vBmp);
        Paint p = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        p.setColorFilter(new ColorMatrixColorFilter(cm));
        c.drawBitmap(b, 0, 0, p);
        String qrCodeResult = null;
        if (vBmp != null) {
            int width = vBmp.getWidth();
            int height = vBmp.getHeight();
            int[] data = new int[width * height];
            vBmp.getPixels(data, 0, width, 0, 0, width, height);
            Image src = new Image(width, height, "RGB4");
            src.setData(data);
            ImageScanner scanner = new ImageScanner();
            // disable every symbology, then enable only the QR code type
            scanner.setConfig(0, 0, 0);
            scanner.setConfig(64, 0, 1);
            int result = scanner.scanImage(src.convert("Y800"));
            if (result != 0) {
                Symbol[] syms = scanner.getResults();
                for (Symbol sym : syms) {
                    qrCodeResult = sym.getData();
                }
            }
            // Only the grayscale copy is recycled; the sampled bitmap b is left to the garbage
            // collector.
            vBmp.recycle();
        } else {
            qrCodeResult = "";
        }
        return qrCodeResult;
    }

    public String decodeQrCodeZxing(String pathPrefix) {
        if (TextUtils.isEmpty(pathPrefix)) {
            return null;
        }
        Hashtable<DecodeHintType, String> hints = new Hashtable<>();
        // Tells ZXing to read the code's text as UTF-8.
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        // 获得待解析的图片
        Bitmap bitmap = decodeSampledBitmap(pathPrefix);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The sampled bitmap's full pixel array feeds ZXing's luminance source, which
        // HybridBinarizer turns to black and white.
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        BinaryBitmap bBitmap = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();
        Result result = null;
        try {
            // Not-found, checksum and format errors all end as "" below. An empty or null path
            // already returned null, so null and "" mean different things.
            result = reader.decode(bBitmap, hints);
        } catch (NotFoundException | ChecksumException | FormatException e) {
        }
        if (result == null) {
            return "";
        }
        return result.getText();
    }

    public boolean deleteFile(String path) {
        File qrCode = new File(path);
        // Deletes only an existing regular file; directories and missing paths return false and
        // are left untouched.
        return qrCode.exists() && qrCode.isFile() && qrCode.delete();
    }

    public float getPinchSpan(MotionEvent motionEvent) {
        // Measures the distance between the first two pointers, so at least two must be down. For
        // example, pointers at (0,0) and (3,4) give 5.
        float diffX = motionEvent.getX(0) - motionEvent.getX(1);
        float diffY = motionEvent.getY(0) - motionEvent.getY(1);
        return (float) Math.sqrt(diffX * diffX + diffY * diffY);
    }

    public boolean isPortrait(Context context) {
        // Read the current system direction
        Configuration mConfiguration = context.getResources()
                .getConfiguration();
        // Only ORIENTATION_PORTRAIT counts; landscape and undefined both return false.
        return mConfiguration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
