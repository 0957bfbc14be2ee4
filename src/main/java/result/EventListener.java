package result;

import activityresult.ActivityResultData;
import router.ActivityResultCallback;
import router.ActivityResultHelper;

/** A result callback in the form whose onResult reads the result as ActivityResultData. */
public interface EventListener extends ActivityResultCallback {
    void onResult(ActivityResultData result);

    @Override
    default void onResult(ActivityResultHelper result) {
        onResult(new ActivityResultData(result.result));
    }
}
