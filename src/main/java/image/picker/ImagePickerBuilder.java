/*
 * Collects picker settings into a PickerConfig through chainable setters that return the builder.
 * launchPicker first recomputes the image and video flags from the stored mime types. With no mime
 * types it reports PickerError.MIMETYPES_EMPTY through ResultCallbacks and shows a toast;
 * otherwise it hands the config, the PickerHost and the callback to MultiImagePickerActivity.l.
 */
package image.picker;

import android.app.Activity;

import media.ImageItem;
import media.MimeTypes;
import media.PickerError;

import config.PickerConfig;

import com.ypx.imagepicker.activity.multi.MultiImagePickerActivity;

import listener.PickerCallback;

import presenter.PickerHost;

import callback.ResultCallbacks;

import java.util.ArrayList;
import java.util.Set;

public class ImagePickerBuilder {
    /**
     * Declared as Object, but the methods cast config to PickerHost and options to PickerConfig.
     */
    public Object config;
    public Object options;

    public ImagePickerBuilder(PickerHost config) {
        this.config = config;
        this.options = new PickerConfig();
    }

    /**
     * Removes entries from the stored set in place; a null argument or a null stored set leaves it
     * as is.
     */
    public ImagePickerBuilder excludeMimeTypes(Set<MimeTypes> mimeTypes) {
        if (mimeTypes != null) {
            PickerConfig pickerOptions = (PickerConfig) options;
            if (pickerOptions != null && pickerOptions.mimeTypes != null) {
                pickerOptions.mimeTypes.removeAll(mimeTypes);
            }
        }
        return this;
    }

    /**
     * An empty list keeps any earlier list; otherwise the elements are converted by toImageItems.
     */
    public ImagePickerBuilder setImageList(ArrayList<?> imageList) {
        if (imageList.size() != 0) {
            ((PickerConfig) options).imageList = toImageItems(imageList);
        }
        return this;
    }

    public ImagePickerBuilder setMaxCount(int maxCount) {
        ((PickerConfig) options).maxCount = maxCount;
        return this;
    }

    /**
     * A null or empty set is ignored. Otherwise the caller's set object itself is stored, so later
     * exclusions change that set.
     */
    public ImagePickerBuilder setMimeTypes(Set<MimeTypes> mimeTypes) {
        if (mimeTypes == null || mimeTypes.size() == 0) return this;
        ((PickerConfig) options).mimeTypes = mimeTypes;
        return this;
    }

    public ImagePickerBuilder setPreviewEnabled(boolean previewEnabled) {
        ((PickerConfig) options).previewEnabled = previewEnabled;
        return this;
    }

    public ImagePickerBuilder setVideoEnabled(boolean videoEnabled) {
        ((PickerConfig) options).videoEnabled = videoEnabled;
        return this;
    }

    public void launchPicker(Activity activity, PickerCallback callback) {
        refreshSelectionFlags();

        PickerConfig pickerOptions = (PickerConfig) options;
        if (pickerOptions.mimeTypes == null || pickerOptions.mimeTypes.size() == 0) {
            ResultCallbacks.notifyError(callback, PickerError.MIMETYPES_EMPTY.code);
            ((PickerHost) config).showToast(activity, activity.getString(2131820888));
            return;
        }
        MultiImagePickerActivity.l(activity, pickerOptions, (PickerHost) config, callback);
    }

    /**
     * Clears both flags, then sets each one if any stored mime type is in the matching MimeTypes
     * group; a type found in both groups sets both.
     */
    public void refreshSelectionFlags() {
        PickerConfig pickerOptions = (PickerConfig) options;
        if (pickerOptions == null) return;
        pickerOptions.hasImageMime = false;
        pickerOptions.hasVideoMime = false;
        for (MimeTypes mimeType : pickerOptions.mimeTypes) {
            if (MimeTypes.imageTypes().contains(mimeType))
                ((PickerConfig) options).hasImageMime = true;
            if (MimeTypes.videoTypes().contains(mimeType))
                ((PickerConfig) options).hasVideoMime = true;
        }
    }

    /**
     * ImageItem elements are kept as they are, and strings become new ImageItems with that path.
     * Anything else, null included, throws RuntimeException.
     */
    public ArrayList<ImageItem> toImageItems(ArrayList<?> items) {
        ArrayList<ImageItem> imageItems = new ArrayList<>();
        for (Object element : items) {
            if (element instanceof ImageItem) {
                imageItems.add((ImageItem) element);
            } else if (element instanceof String) {
                ImageItem item = new ImageItem();
                item.path = (String) element;
                imageItems.add(item);
            }
            else throw new RuntimeException("ImageList item must be instanceof String or ImageItem");
        }
        return imageItems;
    }
}
