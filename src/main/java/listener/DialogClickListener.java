package listener;

import android.view.View;

import com.mileno.book.common.update.UpdateActivity;

import app.dialog2.CommonDialog;

/**
 * Click listener of the update dialog's buttons; {@link #type} selects the action and {@link #first} /
 * {@link #second} hold the captured values.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int type;

    public DialogClickListener(Object first, Object second, int type) {
        this.first = first;
        this.second = second;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 9: {
                // The update dialog's cancel: the dialog closes and its host screen with it.
                CommonDialog dialog = (CommonDialog) first;
                UpdateActivity activity = (UpdateActivity) second;
                dialog.dismiss();
                activity.finish();
                return;
            }
        }
    }
}
