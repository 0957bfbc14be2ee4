/*
 * Replacement for LoadSir's com.kingja.loadsir.core.Transport (LoadSir is not served by any registry here): changes
 * the views of a state view, e.g. its message text.
 */
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
