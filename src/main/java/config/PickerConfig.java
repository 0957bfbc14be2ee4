package config;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Set;

import media.ImageItem;
import media.MimeTypes;

/**
 * What the multi picker offers: its media types, how many items may be picked, the items picked already and its
 * grid's columns; the rest are the view and crop settings its callers give.
 */
public class PickerConfig implements Serializable {
    public Set<MimeTypes> mimeTypes = MimeTypes.imageTypes();
    public ArrayList<ImageItem> imageList = new ArrayList<>();
    public int maxCount = 9;
    public boolean previewEnabled;
    public boolean videoEnabled;
    public boolean hasImageMime;
    public boolean hasVideoMime;
    public int columnCount = 4;
    public boolean showOriginal;
    public boolean returnAfterCapture;
    public boolean showVideo;
    public boolean showImage = true;
    public boolean singlePickAutoComplete;
    public int selectMode;
    public int cropMode;
    public int cropStyle;
    public boolean squareCrop;
    public int cropRatioX;
    public int cropRatioY;
    public int imageQuality;
    public int specialCropType;
}
