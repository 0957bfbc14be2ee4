/*
 * Binds a ConstraintLayout-rooted screen whose only required child is a ViewPager2. inflate builds
 * it from its layout and calls bind. bind finds the pager and returns the binding, or throws
 * naming the pager's id if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

/**
 * ViewPager2 分页容器。
 */
public final class PagerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ViewPager2 pager;

    public PagerBinding(@NonNull ConstraintLayout root, @NonNull ViewPager2 pager) {
        this.root = root;
        this.pager = pager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static PagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so parent only shapes the layout params; attaching below needs a
        // non-null parent.
        View root = inflater.inflate(2131492916, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static PagerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // This is the only required lookup; if it returns null the block exits and the
            // exception names this id.
            id = 2131298539;
            ViewPager2 mainPager = ViewBindings.findChildViewById(rootView, id);
            if (mainPager == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
            return new PagerBinding((ConstraintLayout) rootView, mainPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
