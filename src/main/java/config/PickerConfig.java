package config;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Set;

import media.ImageItem;
import media.MimeTypes;

/**
 * What the multi picker offers: its media types, how many items may be picked and the items picked already.
 */
public class PickerConfig implements Serializable {
    public Set<MimeTypes> mimeTypes = MimeTypes.imageTypes();
    public ArrayList<ImageItem> imageList = new ArrayList<>();
    public int maxCount = 9;
    public boolean previewEnabled;
    public boolean videoEnabled;
    public boolean hasImageMime;
    public boolean hasVideoMime;
}
