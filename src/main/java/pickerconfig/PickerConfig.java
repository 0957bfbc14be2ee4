package pickerconfig;

import java.util.Set;

import media.MimeTypes;

/**
 * The app launcher's picker settings on top of the multi picker's: camera, crop and the output size.
 * allowedTypes is the multi picker's mimeTypes.
 */
public class PickerConfig extends config.PickerConfig {
    public boolean cameraEnabled;
    public boolean cropEnabled;
    public int width;
    public int height;

    public Set<MimeTypes> getAllowedTypes() {
        return mimeTypes;
    }

    public void setAllowedTypes(Set<MimeTypes> types) {
        mimeTypes = types;
    }
}
