package app.userinfo;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.dialog.ViewBindingDialogFragment;

import app.measurement.CoroutineLauncher;
import adsdk.util.AdUtils;

import dn.a0_2;

import dn.l_2;

/**
 * This is the confirm button of the birthday dialog. The date is saved only when year, month and
 * day are all non-empty.
 */
public final class DateConfirmClickListener implements View.OnClickListener {
    public final ViewBindingDialogFragment dialog;

    public final FragmentUserInfo owner;

    public final a0_2 year;

    public final a0_2 month;

    public final a0_2 day;

    public DateConfirmClickListener(ViewBindingDialogFragment dialog, a0_2 year, a0_2 month, a0_2 day, FragmentUserInfo owner) {
        this.dialog = dialog;
        this.year = year;
        this.month = month;
        this.day = day;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ViewBindingDialogFragment dialog = this.dialog;
        a0_2 year = this.year;
        a0_2 month = this.month;
        a0_2 day = this.day;
        FragmentUserInfo owner = this.owner;
        l_2.m(dialog, "$baseNiceDialog");
        l_2.m(year, "$year");
        l_2.m(month, "$month");
        l_2.m(day, "$day");
        l_2.m(owner, "this$0");

        // Dismiss runs first, so the dialog closes even when a field is empty and nothing gets
        // saved.
        dialog.dismiss();
        if (((CharSequence) year.a).length() > 0 && ((CharSequence) month.a).length() > 0 && ((CharSequence) day.a).length() > 0) {
            int yearValue = AdUtils.toIntOrDefaultMasked((String) year.a, 0, 1);
            int monthValue = AdUtils.toIntOrDefaultMasked((String) month.a, 0, 1);
            int dayValue = AdUtils.toIntOrDefaultMasked((String) day.a, 0, 1);

            int requestCode = FragmentUserInfo.requestCode;
            // The save runs in the fragment's lifecycle scope, so it is cancelled when that
            // lifecycle is destroyed.
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(owner), null, 0, new SetBirthDayContinuation(owner, yearValue, monthValue, dayValue, null), 3, null);

        }
    }
}
