/*
 * Wraps one ImagePickerBuilder made over the host. Most setters pass straight through to it and
 * return this for chaining; setCameraEnabled writes the shared config object instead. start
 * launches the picker with whatever has been set so far, so the setters must come before it.
 */
package pickerbuilder;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import image.picker.ImagePickerBuilder;
import listener.PickerCallback;
import media.MimeTypes;
import pickercallback.PickerCallbacks;
import pickerconfig.MultiPickerConfig;

/**
 * The app launcher's multi-pick builder: sets a MultiPickerConfig (config) and opens the multi picker through
 * ImagePickerBuilder, which refuses when no media type is left.
 */
public class PickerBuilder {
    private final ImagePickerBuilder builder;
    /**
     * Handed to the builder as its options in the constructor, so later changes to this object
     * reach the picker. Assigning a new object to the field would not reach it.
     */
    public Object config = new MultiPickerConfig();

    public PickerBuilder(PickerCallbacks host) {
        builder = new ImagePickerBuilder(host);
        builder.options = config;
    }

    public PickerBuilder setMaxCount(int maxCount) {
        builder.setMaxCount(maxCount);
        return this;
    }

    public PickerBuilder setCameraEnabled(boolean enabled) {
        ((MultiPickerConfig) config).cameraEnabled = enabled;
        return this;
    }

    public PickerBuilder setAllowedTypes(Set<MimeTypes> types) {
        builder.setMimeTypes(types);
        return this;
    }

    public PickerBuilder setExcludedTypes(Set<MimeTypes> types) {
        builder.excludeMimeTypes(types);
        return this;
    }

    public PickerBuilder setPreviewEnabled(boolean enabled) {
        builder.setPreviewEnabled(enabled);
        return this;
    }

    public PickerBuilder setSelectedPaths(List<String> paths) {
        // Copies the paths, so later changes to the caller's list don't reach the builder.
        builder.setImageList(new ArrayList<>(paths));
        return this;
    }

    public void start(Activity activity, PickerCallback callback) {
        builder.launchPicker(activity, callback);
    }
}
