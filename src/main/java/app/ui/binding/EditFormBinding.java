/*
 * Binds a form layout rooted in a LinearLayout and exposes an ImageView, a RoundButton, two
 * EditTexts and a TextView as final fields. inflate builds the fixed layout and passes its root to
 * bind. bind fetches the five children by ID in ascending order and stops at the first one that is
 * absent, throwing with that ID's resource name; otherwise it casts the root and calls the
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;

public final class EditFormBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final RoundButton tvTip;

    @NonNull
    public final EditText etNum;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final TextView btnSend;

    /**
     * Parameters map to fields by position: image to ivClear, submitButton to tvTip, firstInput to
     * etNum, secondInput to etRemark and statusText to btnSend. Callers see only the field names.
     */
    public EditFormBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
                           @NonNull RoundButton submitButton, @NonNull EditText firstInput,
                           @NonNull EditText secondInput, @NonNull TextView statusText) {
        this.rootView = rootView;
        this.ivClear = image;
        this.tvTip = submitButton;
        this.etNum = firstInput;
        this.etRemark = secondInput;
        this.btnSend = statusText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EditFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Follows the same inflate-then-attach order as the other bindings: parent only supplies
        // layout parameters during inflation, and addView runs only when attachToParent is true.
        View root = inflater.inflate(2131493108, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditFormBinding bind(@NonNull View rootView) {
        // id always holds the most recent lookup, which is the failing one whenever a check breaks
        // out of the block.
        int id;
        missingId: {
            id = 2131296485;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = 2131296526;
            RoundButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            id = 2131296723;
            EditText firstInput = ViewBindings.findChildViewById(rootView, id);
            if (firstInput == null) {
                break missingId;
            }
            id = 2131296740;
            EditText secondInput = ViewBindings.findChildViewById(rootView, id);
            if (secondInput == null) {
                break missingId;
            }
            id = 2131297934;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after all five
            // children were found.
            return new EditFormBinding((LinearLayout) rootView, image, submitButton,
                    firstInput, secondInput, statusText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
