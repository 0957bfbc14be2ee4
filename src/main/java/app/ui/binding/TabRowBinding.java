/*
 * Wraps a two-tab row with a LinearLayout root, exposing two inner LinearLayouts and two
 * TextViews. inflate creates the layout and passes its root to bind. bind finds the four children
 * by id in order and returns a binding only when all four exist. Otherwise it throws a
 * NullPointerException naming the first missing view, and getRoot returns the root that was bound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final LinearLayout layout2;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    /**
     * Copies the four child views and the root into final fields with no checks of its own.
     */
    public TabRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout1,
            @NonNull LinearLayout layout2, @NonNull TextView text1, @NonNull TextView text2) {
        this.rootView = rootView;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TabRowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the result is unattached and has no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating; when attachToParent is true, a null parent
        // makes addView throw.
        View root = inflater.inflate(2131493077, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabRowBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so the first missing view can be reported.
        int id;
        // The layouts are looked up before the texts, so a layout that is missing is reported
        // before any text that is missing. Example: if layout2 and text1 are both absent, id stops
        // at 2131297152.
        missingId: {
            id = 2131297151;
            // A view under this id that is not a LinearLayout makes the implicit cast throw
            // ClassCastException.
            LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = 2131297152;
            LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = 2131298044;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = 2131298046;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; a root that is not a LinearLayout fails
            // the cast.
            return new TabRowBinding((LinearLayout) rootView, layout1, layout2, text1, text2);
        }
        // The full resource name of the failing id goes into the message; an unknown id makes
        // getResourceName throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
