/*
 * Replacement for LoadSir's com.kingja.loadsir.callback.Callback (LoadSir is not served by any registry here), written
 * from the app's calls: one state view (loading, empty, error) that a LoadService can show in place of its target. A
 * subclass names its layout; a click on the state view asks the reload listener to load again.
 */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class Callback {
    public interface OnReloadListener {
        void onReload(View view);
    }

    private View rootView;
    private OnReloadListener onReloadListener;

    /** The layout of this state view. */
    protected abstract int onCreateView();

    public void setCallback(OnReloadListener onReloadListener) {
        this.onReloadListener = onReloadListener;
    }

    /** The state view, inflated on first use. */
    public View getRootView(Context context) {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(onCreateView(), null);
            rootView.setOnClickListener(v -> {
                if (onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
        }
        return rootView;
    }
}
