/*
 * Stateless dialog button listener that dismisses whichever dialog was clicked, so one shared
 * instance serves every dialog.
 */
package app.home;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener instance = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
