/*
 * Confirms the birthday chosen in a dialog. It closes the dialog and, only when the year, month
 * and day strings are all non-empty, parses each to an int. It then starts a coroutine in the
 * fragment's lifecycle scope that sets the birthday. The three values live in ObjectRef boxes, so
 * the click reads whatever was last stored in them rather than values fixed at construction.
 */
package app.userinfo;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.dialog.ViewBindingDialogFragment;

import app.measurement.CoroutineLauncher;
import adsdk.util.AdUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class DateConfirmClickListener implements View.OnClickListener {
    public final ViewBindingDialogFragment dialog;

    public final FragmentUserInfo owner;

    public final ObjectRef year;

    public final ObjectRef month;

    public final ObjectRef day;

    public DateConfirmClickListener(ViewBindingDialogFragment dialog, ObjectRef year, ObjectRef month, ObjectRef day, FragmentUserInfo owner) {
        this.dialog = dialog;
        this.year = year;
        this.month = month;
        this.day = day;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ViewBindingDialogFragment dialog = this.dialog;
        ObjectRef year = this.year;
        ObjectRef month = this.month;
        ObjectRef day = this.day;
        FragmentUserInfo owner = this.owner;
        Intrinsics.checkNotNullParameter(dialog, "$baseNiceDialog");
        Intrinsics.checkNotNullParameter(year, "$year");
        Intrinsics.checkNotNullParameter(month, "$month");
        Intrinsics.checkNotNullParameter(day, "$day");
        Intrinsics.checkNotNullParameter(owner, "this$0");

        // Dismissing first closes the dialog even when a field is empty and nothing is saved.
        dialog.dismiss();
        // One empty string, such as an unchosen day, skips the save entirely.
        if (((CharSequence) year.element).length() > 0 && ((CharSequence) month.element).length() > 0 && ((CharSequence) day.element).length() > 0) {
            int yearValue = AdUtils.toIntOrDefaultMasked((String) year.element, 0, 1);
            int monthValue = AdUtils.toIntOrDefaultMasked((String) month.element, 0, 1);
            int dayValue = AdUtils.toIntOrDefaultMasked((String) day.element, 0, 1);

            int requestCode = FragmentUserInfo.requestCode;
            // Running in the fragment's lifecycle scope ties the save to the fragment's lifecycle.
            // SetBirthDayContinuation receives the fragment and the three parsed numbers.
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(owner), null, 0, new SetBirthDayContinuation(owner, yearValue, monthValue, dayValue, null), 3, null);

        }
    }
}
