/*
 * Binds a LinearLayout-rooted layout containing three TextViews, looked up by ID in a fixed order.
 * bind constructs the binding only when all three exist and otherwise throws NullPointerException
 * naming the first missing one. inflate builds the tree from a fixed layout resource and passes
 * its root to bind.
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

public final class TextRowBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    /**
     * bind passes the TextViews in lookup order, filling titleText, subtitleText and valueText in
     * that order. Because all share one type, a swapped argument compiles and binds the wrong
     * view.
     */
    public TextRowBinding2(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootLayout = linearLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.valueText = textView3;
    }

    @NonNull
    public static TextRowBinding2 bind(@NonNull View view) {
        // id holds the ID of the lookup in progress. For example, if the first two views are found
        // and the third is not, it holds the third ID when the throw runs.
        int id;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131297951);
        if (textView != null) {
            id = 2131297958;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131297958);
            if (textView2 != null) {
                id = 2131297972;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131297972);
                if (textView3 != null) {
                    return new TextRowBinding2((LinearLayout) view, textView, textView2, textView3);
                }
            }
        } else {
            id = 2131297951;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static TextRowBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static TextRowBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the LinearLayout root reaches bind; the manual addView below
        // needs a non-null viewGroup whenever z is true.
        View inflate = layoutInflater.inflate(2131493023, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
