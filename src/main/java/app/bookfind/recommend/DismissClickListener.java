/*
 * Handles two close-style buttons chosen by kind. 0 dismisses the NiceDialogFragment passed as
 * owner. Any other value takes a PhoneRegisterFragment and returns the login activity's ViewPager
 * to its first page. The owner must match the kind, or the cast throws ClassCastException.
 */
package app.bookfind.recommend;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.mileno.book.common.usercenter.account.ActivityLogin;

import app.account.PhoneRegisterFragment;
import app.dialog.NiceDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public DismissClickListener(Fragment fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NiceDialogFragment dialog = (NiceDialogFragment) this.owner;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            default:
                PhoneRegisterFragment phoneRegisterFragment = (PhoneRegisterFragment) this.owner;
                int i = PhoneRegisterFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(phoneRegisterFragment, "this$0");
                ActivityLogin loginActivity = phoneRegisterFragment.getLoginActivity();
                if (loginActivity != null) {
                    // Page 0 is selected with smooth scrolling off, so the switch happens at once.
                    // A null login activity leaves the pager untouched.
                    loginActivity.getBinding().viewPager.setCurrentItem(0, false);
                    return;
                }
                return;
        }
    }
}
