/*
 * Receives ShelfAddEvent values from an observed source. When an event's targetClass equals
 * BookStoreFragment's Kotlin class, it launches ShelfAddTask in the fragment's lifecycle scope, so
 * the task is cancelled when that lifecycle is destroyed.
 */
package app.bookstore.host;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import events.ShelfAddEvent;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ClassEventObserver implements Observer {
    public final BookStoreFragment host;

    @Override
    public final void onChanged(Object change) {
        // The cast assumes every value posted to the observed source is a ShelfAddEvent; any other
        // type throws ClassCastException here.
        ShelfAddEvent event = (ShelfAddEvent) change;
        // only react to events addressed to this fragment class
        if (Intrinsics.areEqual(event.targetClass, Reflection.getOrCreateKotlinClass(BookStoreFragment.class))) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.host), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShelfAddTask(this.host, event, null));
        }
    }

    public ClassEventObserver(BookStoreFragment bookStoreFragment) {
        this.host = bookStoreFragment;
    }
}
