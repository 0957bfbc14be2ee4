/*
 * Wraps a slider layout with a LinearLayout root that holds an IndicatorSeekBar, a FrameLayout and
 * a TextView. inflate builds the layout, attaches it to the parent only if asked, and then calls
 * bind. bind finds the three children in a fixed order and throws for the first one missing,
 * naming its resource. All three views are stored as fields, and getRoot returns the bound root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.warkiz.widget.IndicatorSeekBar;

public final class SliderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final IndicatorSeekBar seekBar;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView textView;

    /**
     * Stores the views without any checks; bind is the place where each one is verified to be
     * present.
     */
    public SliderBinding(@NonNull LinearLayout rootView, @NonNull IndicatorSeekBar seekBar,
            @NonNull FrameLayout frameLayout, @NonNull TextView textView) {
        this.rootView = rootView;
        this.seekBar = seekBar;
        this.frameLayout = frameLayout;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SliderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. When attachToParent is true, parent must be
        // non-null for the addView that follows.
        View root = inflater.inflate(2131492990, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SliderBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so the first missing view can be reported.
        int id;
        // After a break, id holds the id of the lookup that returned null. Example: if the seek
        // bar and frame are found but the text view is not, id is 2131298368.
        missingId: {
            id = 2131297711;
            // A view under this id that is not an IndicatorSeekBar makes the implicit generic cast
            // throw ClassCastException.
            IndicatorSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = 2131298246;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            // This id also occurs in other layouts in the document; the search covers only the
            // views under this root, so there is no conflict.
            id = 2131298368;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new SliderBinding((LinearLayout) rootView, seekBar, frameLayout, textView);
        }
        // getResourceName gives the full resource name for the message and throws
        // Resources.NotFoundException if the id does not resolve.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
