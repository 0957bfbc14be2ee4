/*
 * Reacts to the option chosen in the profile picture dialog. Index 0 takes a photo with the
 * camera, and index 1 picks one gallery image with the camera also offered. Any other index does
 * nothing. Both paths build a PickerLauncher on the fragment's activity and hand the outcome to a
 * result callback that holds the fragment.
 */
package app.userinfo;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import gallery.picker.CameraPickCallback;

import gallery.picker.PickerLauncher;

import permission.PermissionRequester;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final FragmentUserInfo owner;

    public ConfirmClickListener(FragmentUserInfo owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        FragmentUserInfo owner = this.owner;
        int requestCode = FragmentUserInfo.requestCode;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        if (i != 0) {
            if (i == 1) {
                FragmentActivity activity = owner.requireActivity();
                PickerLauncher picker = new PickerLauncher(null);
                picker.activity = activity;
                picker.enableCamera = true;
                picker.originalImage = false;
                // Limits the pick to a single image, with originalImage turned off.
                picker.maxCount = 1;
                picker.requestPermission(new PickImageResult(owner));
            }
        } else {
            FragmentActivity activity2 = owner.requireActivity();
            PickerLauncher picker = new PickerLauncher(null);
            picker.activity = activity2;
            picker.enableCamera = true;
            TakePhotoResult callback = new TakePhotoResult(owner);
            FragmentActivity pickerActivity = picker.activity;
            // requireActivity already returned a non-null activity, so this check passes.
            // CameraPickCallback then links the picker to TakePhotoResult once the permission
            // request finishes.
            if (pickerActivity != null) {
                PermissionRequester.request(pickerActivity, new CameraPickCallback(picker, callback));
            }
        }
    }
}
