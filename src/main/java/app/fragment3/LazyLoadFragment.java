/*
 * Calls a subclass's lazyLoad when the page comes into view and its stopLazyLoad when the page
 * leaves view, in one of two modes chosen by isLazyEnabled. With it false, which is the default,
 * loading follows the hidden state and the user-visible hint, and needLoad stops lazyLoad from
 * repeating. With it true, the first onResume loads and each onPause stops.
 */
package app.fragment3;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import router.RouteBuilder;

public abstract class LazyLoadFragment extends BaseFragment {
    public boolean firstResumed = false;

    /**
     * Cleared after the first load in the visibility-driven mode, and nothing here sets it back to
     * true.
     */
    public  boolean needLoad = true;

    @Override
    public void onViewReady(View view) {
        // BaseFragment.onCreateView calls this each time it hands out the root view, so injection
        // runs again when a kept view is reused.
        RouteBuilder.inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isLazyEnabled()) {
            // Loads at view creation when the fragment is not hidden and is hinted visible.
            boolean shouldLoad = !isHidden() && getUserVisibleHint();
            if (shouldLoad && needLoad) {
                lazyLoad();
                needLoad = false;
            }
        }
    }

    public void loadIfNeeded() {
        if (!isLazyEnabled()) {
            // isResumed blocks hint or hidden changes that arrive before resume; such a call
            // leaves needLoad true, so a later call can still load.
            if (needLoad && isResumed()) {
                lazyLoad();
                needLoad = false;
            }
        }
    }

    public boolean isLazyEnabled() {
        return false;
    }

    public abstract void lazyLoad();

    public abstract void stopLazyLoad();

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!isLazyEnabled()) {
            if (!hidden) {
                loadIfNeeded();
            } else {
                stopLazyLoad();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isLazyEnabled()) {
            if (isVisibleToUser) {
                loadIfNeeded();
            } else {
                stopLazyLoad();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isLazyEnabled()) {
            stopLazyLoad();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLazyEnabled()) {
            if (!firstResumed) {
                lazyLoad();
                firstResumed = true;
            } else {
                loadIfNeeded();
            }
        }
    }
}
