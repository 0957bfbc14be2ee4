package result;

import router.ActivityResultHelper;

/** A result callback in the form whose result method is onActivityResult. */
public interface ActivityResultCallback extends router.ActivityResultCallback {
    void onActivityResult(ActivityResultHelper result);

    @Override
    default void onResult(ActivityResultHelper result) {
        onActivityResult(result);
    }
}
