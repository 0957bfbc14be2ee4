package activityresult;

import router.ActivityResultCallback;
import router.ActivityResultHelper;

/** A result callback in the listeners' form: the router's result reaches onActivityResult. */
public interface EventListener extends ActivityResultCallback {
    void onActivityResult(ActivityResultData data);

    @Override
    default void onResult(ActivityResultHelper result) {
        onActivityResult(new ActivityResultData(result.result));
    }
}
