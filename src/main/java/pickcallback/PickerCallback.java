package pickcallback;

import java.util.ArrayList;

import pickmodel.PickedImage;

/**
 * Receives the images a picker, camera or crop screen hands back.
 */
public interface PickerCallback {
    void onPicked(ArrayList<PickedImage> pics);
}
