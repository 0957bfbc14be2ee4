/*
 * A shared click listener whose onClick only reads a static constant, so clicks on its views
 * change nothing.
 */
package app.observers;

import android.view.View;

import com.frame.reader.ui.ActivityLocalReader;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        int defaultIndex = ActivityLocalReader.DEFAULT_INDEX;
    }
}
