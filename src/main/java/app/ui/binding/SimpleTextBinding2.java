/*
 * Binds a LinearLayout-rooted layout with one required TextView. bind looks the TextView up and
 * throws NullPointerException naming its resource if it is absent. The inflate overloads build the
 * tree from a fixed layout and delegate to bind.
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

public final class SimpleTextBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView labelText;

    public SimpleTextBinding2(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootLayout = linearLayout;
        this.labelText = textView;
    }

    @NonNull
    public static SimpleTextBinding2 bind(@NonNull View view) {
        // With a single child there is no id variable: the same literal is repeated in the throw
        // below, so both must change together.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131296502);
        if (textView != null) {
            return new SimpleTextBinding2((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296502)));
    }

    @NonNull
    public static SimpleTextBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static SimpleTextBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false gives bind the LinearLayout root rather than
        // viewGroup. When z is true, viewGroup must be non-null for the manual attach.
        View inflate = layoutInflater.inflate(2131493132, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
