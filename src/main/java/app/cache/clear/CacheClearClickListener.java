/*
 * Handles taps on a cache's clear button. Taps are ignored while a size calculation is running,
 * which is signalled through a flag shared by reference. Otherwise the cache is asked for a
 * warning text. An empty warning runs the update action at once; a non-empty one first shows a
 * confirm dialog that carries the action.
 */
package app.cache.clear;

import android.content.Context;
import android.view.View;

import app.diskcache.CacheSource;
import app.diskcache.CacheSources;

import kotlin.jvm.internal.Ref;

import app.widget.DialogHelper;

/**
 * Click Listener for clear button.
 */
public final class CacheClearClickListener implements View.OnClickListener {

    public final Ref.BooleanRef isCalculating;

    public final ClearCacheFragment fragment;

    public final CacheSource cache;

    public CacheClearClickListener(Ref.BooleanRef isCalculating, ClearCacheFragment fragment, CacheSource cache) {
        this.isCalculating = isCalculating;
        this.fragment = fragment;
        this.cache = cache;
    }


    @Override
    public final void onClick(View it) {
        UpdateCacheAction updateAction;
        // The flag is a shared mutable holder, so a calculation started elsewhere blocks the click
        // here.
        if (isCalculating.element) {
            return;
        }
        int initial = ClearCacheFragment.initialZero;
        CacheSources clearTask = CacheSources.INSTANCE;
        updateAction = new UpdateCacheAction(fragment, cache);

        Context context = fragment.requireContext();

        String size = cache.getWarning(context);


        // A cache that returns an empty warning needs no confirmation step.
        if (size.length() == 0) {
            updateAction.invoke();
        } else {
            DialogHelper.showConfirmDialogFragment(fragment, null, size, null, null, 0.0F, null, updateAction, 122);
        }
    }
}
