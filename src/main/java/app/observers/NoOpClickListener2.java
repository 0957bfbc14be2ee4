/*
 * Shared click listener whose onClick has no effect beyond reading a static field of the reader
 * activity.
 */
package app.observers;

import android.view.View;

import com.frame.reader.ui.ActivityNetReader;

public final class NoOpClickListener2 implements View.OnClickListener {
    public static final NoOpClickListener2 INSTANCE = new NoOpClickListener2();

    @Override
    public final void onClick(View v) {
        int i = ActivityNetReader.CLASS_INIT;
    }
}
