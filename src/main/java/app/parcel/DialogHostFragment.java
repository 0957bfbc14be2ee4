/*
 * Hosts a dialog in a platform DialogFragment. onCreateDialog returns the dialog assigned to the
 * dialog field, or else turns off dialog showing and returns a lazily built empty AlertDialog.
 * Cancellation is forwarded to an optional listener.
 */
package app.parcel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class DialogHostFragment extends DialogFragment {

    public Dialog dialog;

    public DialogInterface.OnCancelListener cancelListener;

    @Nullable
    public Dialog fallbackDialog;

    @Override
    public void onCancel(@NonNull DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle bundle) {
        Dialog dialog = this.dialog;
        if (dialog == null) {
            // Without a supplied dialog the fragment stops showing one. A fallback is still
            // returned because the method is declared NonNull.
            setShowsDialog(false);
            // The fallback is built once and reused on later calls. Building it needs an attached
            // Activity, otherwise requireNonNull throws NullPointerException.
            if (this.fallbackDialog == null) {
                Activity activity = getActivity();
                Objects.requireNonNull(activity, "null reference");
                this.fallbackDialog = new AlertDialog.Builder(activity).create();
            }
            dialog = this.fallbackDialog;
        }
        return dialog;
    }

    @Override
    public void show(@NonNull FragmentManager fragmentManager, @Nullable String tag) {
        super.show(fragmentManager, tag);
    }
}
