/*
 * Gives a scrolling edit form's text inputs, hint and submit button as fields. inflate builds the
 * tree from the layout and passes its root to bind. bind looks up ten ids in order, stops at the
 * first absent one and throws NullPointerException with that id's resource name. The four
 * BaselineLayout ids are part of that required set. Only when every lookup has succeeded is the
 * root cast to NestedScrollView and the constructor called.
 */
package app.ui.binding;

import com.mileno.book.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;
import com.google.android.material.internal.BaselineLayout;

public final class EditFormBinding4 implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    /**
     * Set from the EditText found under name_edit.
     */
    @NonNull
    public final EditText titleInput;

    @NonNull
    public final EditText descriptionInput;

    @NonNull
    public final TextView hintText;

    /**
     * Set from the EditText found under author_edit.
     */
    @NonNull
    public final EditText authorInput;

    @NonNull
    public final RoundButton submitButton;

    /**
     * Set from the EditText found under tag_edit.
     */
    @NonNull
    public final EditText tagInput;

    /**
     * Parameters come in the order bind looks them up (author, description, name, tag), which
     * differs from the field order; the assignments below map each one to its field.
     */
    public EditFormBinding4(@NonNull NestedScrollView rootView, @NonNull EditText authorEdit,
            @NonNull EditText descriptionEdit, @NonNull EditText nameEdit,
            @NonNull EditText tagEdit, @NonNull BaselineLayout layout1,
            @NonNull BaselineLayout layout2, @NonNull BaselineLayout layout3,
            @NonNull BaselineLayout layout4, @NonNull RoundButton submitButton,
            @NonNull TextView hintText) {
        this.rootView = rootView;
        this.titleInput = nameEdit;
        this.descriptionInput = descriptionEdit;
        this.authorInput = authorEdit;
        this.tagInput = tagEdit;
        this.submitButton = submitButton;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EditFormBinding4 inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditFormBinding4 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the form's root, which bind needs,
        // rather than the parent.
        View root = inflater.inflate(2131493123, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditFormBinding4 bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, keeping its id for the error message.
        int id;
        // Example: if name_edit is present but tag_edit is absent, the first three lookups pass,
        // id takes tag_edit's value, the break skips the remaining lookups, and the exception
        // names tag_edit.
        missingId: {
            id = R.id.author_edit;
            EditText authorEdit = ViewBindings.findChildViewById(rootView, id);
            if (authorEdit == null) {
                break missingId;
            }

            id = R.id.description_edit;
            EditText descriptionEdit = ViewBindings.findChildViewById(rootView, id);
            if (descriptionEdit == null) {
                break missingId;
            }

            id = R.id.name_edit;
            EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
            if (nameEdit == null) {
                break missingId;
            }

            id = R.id.tag_edit;
            EditText tagEdit = ViewBindings.findChildViewById(rootView, id);
            if (tagEdit == null) {
                break missingId;
            }

            // The ids text_input_layout0 to text_input_layout3 arrive as layout1 to layout4; each
            // must be present for bind to succeed.
            id = R.id.text_input_layout0;
            BaselineLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.text_input_layout1;
            BaselineLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.text_input_layout2;
            BaselineLayout layout3 = ViewBindings.findChildViewById(rootView, id);
            if (layout3 == null) {
                break missingId;
            }

            id = R.id.text_input_layout3;
            BaselineLayout layout4 = ViewBindings.findChildViewById(rootView, id);
            if (layout4 == null) {
                break missingId;
            }

            id = R.id.submit_button;
            RoundButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.hint_text;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            // The NestedScrollView cast happens only after all ten lookups pass, so a wrong root
            // type raises ClassCastException instead of the missing-view error.
            return new EditFormBinding4((NestedScrollView) rootView, authorEdit, descriptionEdit,
                    nameEdit, tagEdit, layout1, layout2, layout3, layout4, submitButton, hintText);
        }
        // The resource name, not the integer id, goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
