/*
 * Binds a layout whose root is a LinearLayout holding a RoundButton and an inner LinearLayout
 * container. inflate builds the tree and then calls bind, and bind can also be run on an existing
 * tree. bind finds both views, or throws with the resource name of the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;
import com.qq.e.union.tt.R;

/**
 * RoundButton-LinearLayout容器-ViewBinding
 */
public final class RoundButtonBinding2 implements ViewBinding {
    /**
     * The root view, cast to LinearLayout in bind and returned by getRoot.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RoundButton button;

    /**
     * The inner LinearLayout found under the container id; this is a different object from root.
     */
    @NonNull
    public final LinearLayout container;

    public RoundButtonBinding2(@NonNull LinearLayout root, @NonNull RoundButton button,
            @NonNull LinearLayout container) {
        this.root = root;
        this.button = button;
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static RoundButtonBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoundButtonBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is passed false so that attaching happens only in the branch below; parent
        // still supplies layout params when it is not null.
        View root = inflater.inflate(2131493029, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoundButtonBinding2 bind(@NonNull View rootView) {
        int id;
        // The button is looked up first; if it is missing, the container lookup never runs and the
        // message names the button's id.
        missingId: {
            id = 2131296483;
            RoundButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // This id comes from a named resource constant rather than a literal; it fails the
            // same way as the other lookup.
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            return new RoundButtonBinding2((LinearLayout) rootView, button, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
