package app.cache.clear;

import android.content.Context;
import android.view.View;

import app.files.CacheSource;
import app.files.ClearTask;
import app.files.ResultCallbackWrapper;

import ref.BooleanHolder;

import app.widget.DialogHelper;

/**
 * Click Listener for clear button.
 */
public final class CacheClearClickListener implements View.OnClickListener {

    public final BooleanHolder isCalculating;

    public final ClearCacheFragment fragment;

    public final CacheSource cache;

    public CacheClearClickListener(BooleanHolder isCalculating, ClearCacheFragment fragment, CacheSource cache) {
        this.isCalculating = isCalculating;
        this.fragment = fragment;
        this.cache = cache;
    }


    @Override
    public final void onClick(View it) {
        UpdateCacheAction updateAction;
        // Clicks are ignored while the cache size is still being calculated.
        if (isCalculating.value) {
            return;
        }
        int initial = ClearCacheFragment.initialZero;
        ClearTask clearTask = ClearTask.INSTANCE;
        updateAction = new UpdateCacheAction(fragment, cache);

        Context context = fragment.requireContext();

        String size = cache.getCacheSize(context);


        // An empty size string skips confirmation and updates at once; otherwise the update runs
        // only through the confirm dialog's result callback.
        if (size.length() == 0) {
            updateAction.invoke();
        } else {
            DialogHelper.showConfirmDialogFragment(fragment, null, size, null, null, 0.0F, null, new ResultCallbackWrapper(updateAction), 122);
        }
    }
}
