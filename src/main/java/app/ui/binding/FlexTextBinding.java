/*
 * Gives typed access to one inflated layout whose root is a LinearLayout holding a FlexboxLayout
 * and a TextView. inflate builds the view tree and passes it to bind; bind can also be called on a
 * tree built elsewhere. bind finds both child views by id and stops at the first one that is
 * missing.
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

import com.google.android.flexbox.FlexboxLayout;

/**
 * FlexboxLayout-文本-ViewBinding
 */
public final class FlexTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FlexboxLayout tagLayout;

    @NonNull
    public final TextView text;

    public FlexTextBinding(@NonNull LinearLayout rootView, @NonNull FlexboxLayout tagLayout,
            @NonNull TextView text) {
        this.root = rootView;
        this.tagLayout = tagLayout;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FlexTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlexTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false for attaching, so parent only supplies layout params
        // here; the view is added to parent by the explicit addView call when attachToParent asks
        // for it.
        View root = inflater.inflate(2131493487, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlexTextBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id tried, so when a lookup returns null and breaks out, the
        // message names exactly that view; e.g. if tagLayout is found but text is not, id still
        // holds the text id when the exception is built.
        missingId: {
            id = 2131296772;
            FlexboxLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagLayout == null) {
                break missingId;
            }

            id = 2131298368;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The cast requires the root of the tree to be a LinearLayout; any other root type
            // throws ClassCastException here rather than the missing-view error.
            return new FlexTextBinding((LinearLayout) rootView, tagLayout, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
