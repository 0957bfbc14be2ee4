package pickoptions;

import pickmodel.PickedImage;

/**
 * How the crop screen crops the picked image: the ratio (0 by 0 for none), a square crop, its style and the
 * quality of the output; resultData is a result the caller holds already.
 */
public class CropOptions {
    public PickedImage resultData;
    public int cropRatioX;
    public int cropRatioY;
    public int imageQuality;
    public boolean squareCrop;
    public int cropStyle;
    public int specialCropType;
}
