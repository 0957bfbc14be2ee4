/*
 * Binds the pair_left_right layout: a LinearLayout root with two required TextViews, txt_left and
 * txt_right, exposed as the first and second text fields. bind() throws a NullPointerException
 * naming the first one not found.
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

public final class TextPairBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    public TextPairBinding(@NonNull LinearLayout rootView, @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
        this.rootView = rootView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TextPairBinding bind(@NonNull View rootView) {
        // id moves to txt_right only after txt_left is found, so a layout missing both reports
        // R.id.txt_left.
        int id = R.id.txt_left;
        TextView firstTextView = ViewBindings.findChildViewById(rootView, R.id.txt_left);
        if (firstTextView != null) {
            id = R.id.txt_right;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, R.id.txt_right);
            if (secondTextView != null) {
                // Requires a LinearLayout root, else ClassCastException.
                return new TextPairBinding((LinearLayout) rootView, firstTextView, secondTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)
        ));
    }

    @NonNull
    public static TextPairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the pair row itself is returned; addView attaches it when asked and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.pair_left_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
