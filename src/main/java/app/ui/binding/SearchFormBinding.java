/*
 * Binds a LinearLayout form to its submit RoundButton, two ClearableEditText fields, a content
 * LinearLayout and a title TextView. bind looks up each child in turn and notes the current ID so
 * a failure names the missing view. inflate loads the layout before delegating to bind.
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

import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.widget.ClearableEditText;

public final class SearchFormBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RoundButton btnSubmit;
    public final ClearableEditText editName;
    public final ClearableEditText editPhone;
    public final LinearLayout llContent;
    public final TextView tvTitle;

    /**
     * rootLayout is accepted but not stored; bind passes the same root view as both rootView and
     * rootLayout.
     */
    public SearchFormBinding(LinearLayout rootView, RoundButton btnSubmit, LinearLayout rootLayout, ClearableEditText editName, ClearableEditText editPhone, LinearLayout llContent, TextView tvTitle) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.editName = editName;
        this.editPhone = editPhone;
        this.llContent = llContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SearchFormBinding bind(@NonNull View view) {
        // For example, if the submit button and name field exist but the phone field does not, i
        // is 2131296727 when the throw at the end runs.
        int i = 2131296530;

        RoundButton btnSubmit = (RoundButton) ViewBindings.findChildViewById(view, 2131296530);
        if (btnSubmit != null) {
            // Unlike the other lookups, the root is cast right after the submit button is found,
            // so a root that is not a LinearLayout throws ClassCastException before the remaining
            // lookups run.
            LinearLayout rootView = (LinearLayout) view;
            i = 2131296722;

            ClearableEditText editName = (ClearableEditText) ViewBindings.findChildViewById(view, 2131296722);
            if (editName != null) {
                i = 2131296727;

                ClearableEditText editPhone = (ClearableEditText) ViewBindings.findChildViewById(view, 2131296727);
                if (editPhone != null) {
                    i = 2131297087;

                    LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(view, 2131297087);
                    if (llContent != null) {
                        i = 2131297936;

                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, 2131297936);
                        if (tvTitle != null) {
                            SearchFormBinding searchFormBinding = new SearchFormBinding(rootView, btnSubmit, rootView, editName, editPhone, llContent, tvTitle);
                            return searchFormBinding;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static SearchFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        View root = inflater.inflate(2131493179, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
