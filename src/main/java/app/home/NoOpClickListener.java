/*
 * Stateless dialog button listener whose click does nothing, for places that need a listener but
 * want no action.
 */
package app.home;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener instance = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {}
}
