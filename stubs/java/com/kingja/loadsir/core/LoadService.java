/*
 * Replacement for LoadSir's com.kingja.loadsir.core.LoadService (LoadSir is not served by any registry here), written
 * from the app's calls: switches a target view between its content ("success") and its state callbacks.
 */
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.List;

/**
 * Moves the target into a new FrameLayout at the target's index and layout params in its parent,
 * then shows either the target or one callback view, hiding the rest; a callback's view joins the
 * layout on its first show, and an unregistered callback class throws IllegalArgumentException.
 */
public class LoadService<T> {
    private final FrameLayout loadLayout;
    private final View successView;
    private final List<Callback> callbacks;

    LoadService(View target, List<Callback> callbacks, Callback.OnReloadListener onReloadListener) {
        this.successView = target;
        this.callbacks = callbacks;
        Context context = target.getContext();
        loadLayout = new FrameLayout(context);
        ViewGroup parent = (ViewGroup) target.getParent();
        ViewGroup.LayoutParams params = target.getLayoutParams();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            parent.removeView(target);
            parent.addView(loadLayout, index, params);
        } else if (params != null) {
            loadLayout.setLayoutParams(params);
        }
        loadLayout.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        for (Callback callback : callbacks) {
            callback.setCallback(onReloadListener);
        }
    }

    public FrameLayout getLoadLayout() {
        return loadLayout;
    }

    public void showSuccess() {
        show(null);
    }

    public void showCallback(Class<? extends Callback> callbackClass) {
        show(find(callbackClass));
    }

    /** Lets the transport change the callback's view, whether or not it is shown now. */
    public LoadService<T> setCallBack(Class<? extends Callback> callbackClass, Transport transport) {
        Callback callback = find(callbackClass);
        transport.order(loadLayout.getContext(), callback.getRootView(loadLayout.getContext()));
        return this;
    }

    private void show(Callback shown) {
        successView.setVisibility(shown == null ? View.VISIBLE : View.GONE);
        for (Callback callback : callbacks) {
            View view = callback.getRootView(loadLayout.getContext());
            if (callback == shown && view.getParent() == null) {
                loadLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            view.setVisibility(callback == shown ? View.VISIBLE : View.GONE);
        }
    }

    private Callback find(Class<? extends Callback> callbackClass) {
        for (Callback callback : callbacks) {
            if (callback.getClass() == callbackClass) {
                return callback;
            }
        }
        throw new IllegalArgumentException(callbackClass.getName() + " was not added to LoadSir");
    }
}
