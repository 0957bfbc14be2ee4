/*
 * Binds the card_search layout to a holder with a CardView root, one EditText and three TextViews.
 * bind() looks up the four children in order and throws a NullPointerException naming the first
 * missing id; inflate() builds the layout and then binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mileno.book.R;

public final class CardEditBinding implements ViewBinding {

    @NonNull
    public final CardView rootView;

    /**
     * Holds the view found at edt_content.
     */
    @NonNull
    public final EditText etInput;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvInfo;

    /**
     * Holds the view found at txt_footer.
     */
    @NonNull
    public final TextView tvConfirm;

    public CardEditBinding(@NonNull CardView rootView, @NonNull EditText searchInput, @NonNull TextView titleView, @NonNull TextView infoView, @NonNull TextView footerView) {
        this.rootView = rootView;
        this.etInput = searchInput;
        this.tvTitle = titleView;
        this.tvInfo = infoView;
        this.tvConfirm = footerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CardEditBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup so the message names the view that failed; for
        // example, R.id.txt_info if the input and title exist but the info view does not.
        int id = R.id.edt_content;
        EditText searchInput = ViewBindings.findChildViewById(rootView, R.id.edt_content);
        if (searchInput != null) {
            id = R.id.txt_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, R.id.txt_title);
            if (titleView != null) {
                id = R.id.txt_info;
                TextView infoView = ViewBindings.findChildViewById(rootView, R.id.txt_info);
                if (infoView != null) {
                    id = R.id.txt_footer;
                    TextView footerView = ViewBindings.findChildViewById(rootView, R.id.txt_footer);
                    if (footerView != null) {
                        // The root must be a CardView or the cast throws ClassCastException.
                        return new CardEditBinding((CardView) rootView, searchInput, titleView, infoView, footerView);
                    }
                }
            }
        }
        // Shared exit for all four failed checks.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)
        ));
    }

    @NonNull
    public static CardEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the result is the card itself; addView below attaches it when asked
        // and requires a non-null parent.
        View root = inflater.inflate(R.layout.card_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
