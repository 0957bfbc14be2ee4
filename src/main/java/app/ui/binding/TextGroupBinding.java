/*
 * Binds the text_group layout, a LinearLayout holding five TextViews that are looked up by id and
 * kept in final fields. inflate creates the layout, optionally adds it to a parent, and calls
 * bind. bind checks each id in turn and throws NullPointerException naming the first missing view.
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

import com.mileno.book.R;

public final class TextGroupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView titleFour;
    @NonNull
    public final TextView titleOne;
    @NonNull
    public final TextView titleSingle;
    @NonNull
    public final TextView titleThree;
    @NonNull
    public final TextView titleTwo;

    public TextGroupBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView titleFour,
        @NonNull TextView titleOne,
        @NonNull TextView titleSingle,
        @NonNull TextView titleThree,
        @NonNull TextView titleTwo
    ) {
        this.rootView = rootView;
        this.titleFour = titleFour;
        this.titleOne = titleOne;
        this.titleSingle = titleSingle;
        this.titleThree = titleThree;
        this.titleTwo = titleTwo;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TextGroupBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. If title_four is found but title_one is not, the
        // exception names title_one.
        int id = R.id.title_four;
        TextView titleFour = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_four);
        if (titleFour != null) {
            id = R.id.title_one;
            TextView titleOne = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_one);
            if (titleOne != null) {
                id = R.id.title_single;
                TextView titleSingle = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_single);
                if (titleSingle != null) {
                    id = R.id.title_three;
                    TextView titleThree = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_three);
                    if (titleThree != null) {
                        // The titleTwo field is filled from the view with id title, not from an id
                        // named after it.
                        id = R.id.title;
                        TextView titleTwo = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                        if (titleTwo != null) {
                            // The root must be a LinearLayout, or the cast throws
                            // ClassCastException. All five arguments are TextViews, so swapping
                            // two would still compile; their order must match the constructor's
                            // parameters.
                            return new TextGroupBinding((LinearLayout) rootView, titleFour, titleOne, titleSingle, titleThree, titleTwo);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static TextGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attaching waits for addView, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.text_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
