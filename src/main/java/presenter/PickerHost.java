package presenter;

import android.content.Context;

/**
 * The app's side of the multi picker: how it tells the user something.
 */
public interface PickerHost {
    void showToast(Context context, String message);
}
