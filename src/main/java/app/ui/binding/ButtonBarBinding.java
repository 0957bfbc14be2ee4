/*
 * Holds direct references to the views of one inflated layout: a frame root with an image, a row,
 * a label, two round buttons and a footer text. Both inflate methods end in bind, and callers with
 * an already inflated view can call bind themselves. bind looks up the six children by id and
 * builds the holder only when all of them are found, so an instance returned by bind never has a
 * null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;

/**
 * View Binding 绑定类（符合 AndroidX ViewBinding 规范）
 */
public final class ButtonBarBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    /**
     * When built by bind this is the same object as root, so changes made through either field
     * affect one view.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout infoRow;

    @NonNull
    public final TextView label;

    /**
     * Receives the constructor's primaryButton argument.
     */
    @NonNull
    public final RoundButton tvOpenHome;

    @NonNull
    public final RoundButton secondaryButton;

    @NonNull
    public final TextView footerText;

    /**
     * Stores the given views as is, without checking them; bind is the path that guarantees each
     * one was found, so direct callers must pass views from the matching layout.
     */
    public ButtonBarBinding(@NonNull FrameLayout root, @NonNull FrameLayout container,
            @NonNull ImageView image, @NonNull LinearLayout infoRow, @NonNull TextView label,
            @NonNull RoundButton primaryButton, @NonNull RoundButton secondaryButton,
            @NonNull TextView footerText) {
        this.root = root;
        this.container = container;
        this.image = image;
        this.infoRow = infoRow;
        this.label = label;
        this.tvOpenHome = primaryButton;
        this.secondaryButton = secondaryButton;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Without a parent the inflater cannot give the root layout params from a container, and
     * nothing is attached; the caller must add getRoot to a hierarchy itself.
     */
    @NonNull
    public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater build layout params that fit it, while false stops it
        // from attaching; attaching happens below instead, so bind always receives the layout's
        // own root and never the parent.
        View root = inflater.inflate(2131493125, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonBarBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after a failed lookup it still names that view,
        // which the exception message reports.
        int id;
        // The cast at the top of this block runs before any lookup, so a root that is not a
        // FrameLayout fails with ClassCastException, not the missing-view exception. Each nested
        // check goes on only when the previous view was found: e.g. if image is found but infoRow
        // is not, id still holds infoRow's id when control reaches the throw.
        missingId: {
            // The root view doubles as the container
            FrameLayout container = (FrameLayout) rootView;

            id = 2131296965;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = 2131297148;
                LinearLayout infoRow = ViewBindings.findChildViewById(rootView, id);
                if (infoRow != null) {
                    id = 2131298032;
                    TextView label = ViewBindings.findChildViewById(rootView, id);
                    if (label != null) {
                        id = 2131298200;
                        RoundButton primaryButton = ViewBindings.findChildViewById(rootView, id);
                        if (primaryButton != null) {
                            id = 2131298315;
                            RoundButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
                            if (secondaryButton != null) {
                                id = 2131298368;
                                TextView footerText = ViewBindings.findChildViewById(rootView, id);
                                if (footerText != null) {
                                    return new ButtonBarBinding((FrameLayout) rootView, container, image,
                                            infoRow, label, primaryButton, secondaryButton, footerText);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only through the break; getResourceName turns the failing id into a
        // package:type/entry string for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
