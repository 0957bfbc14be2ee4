package listener;

import java.util.ArrayList;

import media.ImageItem;

/**
 * Receives what the multi picker hands back: the picked items, or the code of a media.PickerError.
 */
public interface PickerCallback {
    void onPicked(ArrayList<ImageItem> items);

    void onError(int code);
}
