/*
 * Replacement for zbar's cn.bertsir.zbar.Qr.ImageScanner (the zbar library is not served by any registry here),
 * written from the app's calls: finds a code in a "Y800" image by handing on to the served zxing reader. The
 * symbologies are zbar's numbers; setConfig(symbology, 0, on) enables or disables one, and symbology 0 all.
 */
package cn.bertsir.zbar.Qr;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

public class ImageScanner {
    private static final Map<Integer, BarcodeFormat> FORMATS = Map.of(8, BarcodeFormat.EAN_8, 9, BarcodeFormat.UPC_E,
            12, BarcodeFormat.UPC_A, 13, BarcodeFormat.EAN_13, 25, BarcodeFormat.ITF, 39, BarcodeFormat.CODE_39,
            57, BarcodeFormat.PDF_417, 64, BarcodeFormat.QR_CODE, 93, BarcodeFormat.CODE_93, 128, BarcodeFormat.CODE_128);

    private final Set<BarcodeFormat> enabled = EnumSet.copyOf(FORMATS.values());
    private Symbol[] results = new Symbol[0];

    /** Only config 0 (enable) is kept. */
    public void setConfig(int symbology, int config, int value) {
        if (config != 0) {
            return;
        }
        Set<BarcodeFormat> formats = symbology == 0 ? EnumSet.copyOf(FORMATS.values())
                : FORMATS.containsKey(symbology) ? EnumSet.of(FORMATS.get(symbology)) : EnumSet.noneOf(BarcodeFormat.class);
        if (value != 0) {
            enabled.addAll(formats);
        } else {
            enabled.removeAll(formats);
        }
    }

    /** The number of codes found: 0 or 1. */
    public int scanImage(Image image) {
        results = new Symbol[0];
        if (enabled.isEmpty() || image.luminance == null) {
            return 0;
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, enabled);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(image.luminance, image.width, image.height,
                0, 0, image.width, image.height, false);
        try {
            results = new Symbol[]{new Symbol(new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText())};
        } catch (ReaderException e) {
            return 0;
        }
        return 1;
    }

    public Symbol[] getResults() {
        return results;
    }
}
