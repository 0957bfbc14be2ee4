/*
 * A lifecycle observer whose destroy callback is tied to ON_DESTROY of the owner it observes; the
 * callback is empty.
 */
package com.dorvilin.ui.adapter.multi;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class MultiTypeLifecycle implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {

    }
}
