/*
 * Binds a layout rooted at a LinearLayout to typed fields: a ShapeEditText, an EditText, a nested
 * LinearLayout, several TextViews and a ShapeTextView. inflate builds the view tree and passes its
 * root to bind. bind looks up eleven IDs one after another and calls the constructor only when
 * every lookup succeeds. Otherwise it throws a NullPointerException naming the first missing ID,
 * so a layout that lacks a required view fails at bind time instead of later, when a field is
 * used.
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

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public final class EditInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Set from the first lookup in bind, the only ShapeEditText in this layout.
     */
    @NonNull
    public final ShapeEditText vNext;

    /**
     * Set from the second lookup; it is a plain EditText, unlike vNext.
     */
    @NonNull
    public final EditText vLogoff;

    @NonNull
    public final LinearLayout llMail;

    /**
     * Set from the TextView that bind finds fourth and names titleText.
     */
    @NonNull
    public final TextView etAccount;

    @NonNull
    public final TextView subtitleText;

    /**
     * Set from the seventh lookup; the sixth lookup also yields a ShapeTextView, so the two must
     * stay in this order in the constructor call.
     */
    @NonNull
    public final ShapeTextView submitButton;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView hintText;

    /**
     * Set from the tenth lookup, which bind calls countText.
     */
    @NonNull
    public final TextView etCode;

    /**
     * Set from the eleventh and last lookup, which bind calls counterText.
     */
    @NonNull
    public final TextView tvLogoffConfirm;

    /**
     * Arguments arrive in bind's lookup order. Several share the type TextView or ShapeTextView,
     * so if two of them are swapped the code still compiles but the fields point at the wrong
     * views.
     */
    public EditInfoBinding(@NonNull LinearLayout rootView, @NonNull ShapeEditText shapeEditText,
            @NonNull EditText editText, @NonNull LinearLayout container, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull ShapeTextView titleQuestionLabel, @NonNull ShapeTextView submitButton,
            @NonNull TextView labelText, @NonNull TextView hintText, @NonNull TextView countText,
            @NonNull TextView counterText) {
        this.rootLayout = rootView;
        this.vNext = shapeEditText;
        this.vLogoff = editText;
        this.llMail = container;
        this.etAccount = titleText;
        this.subtitleText = subtitleText;
        this.submitButton = submitButton;
        this.labelText = labelText;
        this.hintText = hintText;
        this.etCode = countText;
        this.tvLogoffConfirm = counterText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static EditInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no container: the root gets no layout params from a parent
        // and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root itself, and bind needs that
        // root; it then adds the root to parent only when the caller asks for it.
        View root = inflater.inflate(2131493017, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditInfoBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so whichever lookup first returns null leaves its own
        // ID in id when the break is reached. For example, if the first ten views are found but
        // 2131298515 is not, the exception reports 2131298515's resource name.
        missingId: {
            id = 2131296730;
            ShapeEditText shapeEditText = ViewBindings.findChildViewById(rootView, id);
            if (shapeEditText != null) {
                id = 2131296739;
                EditText editText = ViewBindings.findChildViewById(rootView, id);
                if (editText != null) {
                    id = 2131297186;
                    LinearLayout container = ViewBindings.findChildViewById(rootView, id);
                    if (container != null) {
                        id = 2131298146;
                        TextView titleText = ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            id = 2131298299;
                            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                            if (subtitleText != null) {
                                id = 2131298325;
                                ShapeTextView titleQuestionLabel = ViewBindings.findChildViewById(rootView, id);
                                if (titleQuestionLabel != null) {
                                    id = 2131298326;
                                    ShapeTextView submitButton = ViewBindings.findChildViewById(rootView, id);
                                    if (submitButton != null) {
                                        id = 2131298368;
                                        TextView labelText = ViewBindings.findChildViewById(rootView, id);
                                        if (labelText != null) {
                                            id = 2131298502;
                                            TextView hintText = ViewBindings.findChildViewById(rootView, id);
                                            if (hintText != null) {
                                                id = 2131298513;
                                                TextView countText = ViewBindings.findChildViewById(rootView, id);
                                                if (countText != null) {
                                                    id = 2131298515;
                                                    TextView counterText = ViewBindings.findChildViewById(rootView, id);
                                                    if (counterText != null) {
                                                        // This cast throws ClassCastException unless the
                                                        // layout root is a LinearLayout.
                                                        return new EditInfoBinding((LinearLayout) rootView, shapeEditText, editText, container, titleText, subtitleText,
                                                                titleQuestionLabel, submitButton, labelText, hintText, countText, counterText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // The ID from the failed step becomes a package:type/entry name;
        // Resources.NotFoundException replaces the NullPointerException if the ID is unknown to
        // the resources.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
