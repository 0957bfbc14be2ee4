/*
 * Routes a click to one of three actions, chosen by an integer kind fixed at construction. target
 * holds the object that action needs, and its runtime type must match kind, or the click throws
 * ClassCastException.
 */
package app.bookstore.host;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.account.FragmentBindGoogle;
import app.bookstore.ui.HomeTabFragment;

import kotlin.jvm.functions.Function1;

import app.usercenter.UserCenter;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // 0 opens login from the shelf tabs' page (HomeTabFragment), 1 unbinds Google from a FragmentBindGoogle,
        // anything else passes the clicked view to a function.
        switch (kind) {
            case 0:
                {
                    HomeTabFragment fragment = (HomeTabFragment) target;
                    // getActivity can return null once the fragment is detached, and that value is
                    // passed on as is, together with a null second argument.
                    UserCenter.INSTANCE.navigateToLogin(fragment.getActivity(), null);
                    return;
                }
            case 1:
                {
                    FragmentBindGoogle fragment = (FragmentBindGoogle) target;
                    fragment.unbindGoogle();
                    return;
                }
            default:
                {
                    ((Function1) target).invoke(view);
                    return;
                }
        }
    }

    /**
     * The argument order is target then kind, the reverse of the field order; for example, new
     * DispatchClickListener(bindFragment, 1) makes the click unbind Google.
     */
    public DispatchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
