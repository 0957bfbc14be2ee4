/*
 * Bridges picker events to the hosting activity. Each selection change replaces the shared
 * selected-image list. Completion sets the activity result code, finishes it, and then clears the
 * global picker state.
 */
package app.cache.picker;

import com.ypx.imagepicker.activity.multi.MultiImagePickerActivity;

import java.util.ArrayList;

import app.picker.PickerListener;

import model.MediaItem;
import model.Result2;

import selection.SelectedImages;

import state.PickerStateHolder;

public class PickerResultHandler implements PickerListener {

    public final MultiImagePickerActivity activity;

    public PickerResultHandler(MultiImagePickerActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onImagesSelected(ArrayList<MediaItem> selImgs) {
        SelectedImages.setSelected(selImgs);
    }

    @Override
    public void onPickComplete(Result2 result) {
        activity.setResult(result.resultCode);
        activity.finish();
        // Shared picker state is cleared so a later picker session starts empty.
        PickerStateHolder.reset();
    }
}
