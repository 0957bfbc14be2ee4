/*
 * Holds a context and the StateManager built for it, which receives this holder, the state and a
 * change callback.
 */
package app.ui;

import android.content.Context;

public final class StateHolder {

    public final Context context;

    public final StateManager stateManager;

    public StateHolder(Context context, androidx.constraintlayout.core.state.f_2 state, Callback2 onChange) {
        this.context = context;
        this.stateManager = new StateManager(this, state, onChange);
    }
}
