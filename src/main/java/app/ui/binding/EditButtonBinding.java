/*
 * Binds a LinearLayout-rooted row with an EditText, a RoundButton and a TextView. inflate builds
 * the row from its layout and calls bind. bind casts the root, finds the three children in order
 * and returns a binding, or throws naming the first id that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;

/**
 * 输入框 + 按钮 + 文字。
 */
public final class EditButtonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final EditText input;

    @NonNull
    public final RoundButton actionButton;

    @NonNull
    public final TextView hintText;

    /**
     * Fills root, input, actionButton and hintText from the matching arguments; bind passes the
     * cast root as the first argument.
     */
    public EditButtonBinding(@NonNull LinearLayout root, @NonNull LinearLayout inputContainer, @NonNull EditText input, @NonNull RoundButton actionButton, @NonNull TextView hintText) {
        this.root = root;
        this.input = input;
        this.actionButton = actionButton;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static EditButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent contributes layout params only; attaching is done below when requested, and
        // requires parent to be non-null in that case.
        View root = inflater.inflate(2131493193, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static EditButtonBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup exits the block with id holding the id just searched. For example, if the
        // EditText is found but the button is not, the message names the second id.
        missingId:
        {
            // The cast happens before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException instead of the missing-view exception.
            LinearLayout inputContainer = (LinearLayout) rootView;

            id = 2131296738;
            EditText inputText = ViewBindings.findChildViewById(rootView, id);
            if (inputText == null) {
                break missingId;
            }

            id = 2131297563;
            RoundButton addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = 2131298119;
            TextView helpTextView = ViewBindings.findChildViewById(rootView, id);
            if (helpTextView == null) {
                break missingId;
            }

            return new EditButtonBinding(inputContainer, inputContainer, inputText,
                    addButton, helpTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
