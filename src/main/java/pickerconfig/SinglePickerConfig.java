package pickerconfig;

/**
 * A one-photo request from the camera; outputDir is where the photo is kept (null: the picture folder).
 */
public class SinglePickerConfig extends MultiPickerConfig {
    public String outputDir;
}
