/*
 * Gives a message TextView and a plain View under schedulesView, inside a LinearLayout root, as
 * fields. inflate builds the tree and hands its root to bind. bind looks up message_text and then
 * schedulesView, and throws NullPointerException naming the first one absent.
 */
package app.ui.binding;

import com.mileno.book.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SimpleTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView messageText;

    /**
     * Typed as a plain View, so any widget class under that id satisfies bind.
     */
    @NonNull
    public final View schedulesView;

    /**
     * Receives views that bind has already checked for null.
     */
    public SimpleTextBinding(@NonNull LinearLayout rootView, @NonNull TextView messageText,
            @NonNull View schedulesView) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.schedulesView = schedulesView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout_ attributes from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind gets this layout's root rather than the parent.
        View root = inflater.inflate(2131493233, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleTextBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, keeping its id for the error message.
        int id;
        missingId: {
            // Looked up first, so if both ids are missing the error names message_text.
            id = R.id.message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.schedulesView;
            View schedulesView = ViewBindings.findChildViewById(rootView, id);
            if (schedulesView == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after both lookups succeed.
            return new SimpleTextBinding((LinearLayout) rootView, messageText, schedulesView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
