/*
 * Gives a search and title bar's views as fields: a confirm button, a cancel text, a clearable
 * search input, left and right containers and four text views, all inside a FrameLayout root.
 * inflate builds the tree and passes its root to bind. bind looks up eleven ids in a fixed order
 * and throws NullPointerException naming the first one absent. The ids come from the R class
 * imported in this file, which is not the one the other bindings in this package import.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.widget.ClearableEditText;
import com.qq.e.union.tt.R;

public final class SearchBarBinding4 implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Set from the RoundButton found under btn_confirm.
     */
    @NonNull
    public final RoundButton confirmButton;

    /**
     * Set from the TextView found under cancel_tv.
     */
    @NonNull
    public final TextView cancelText;

    @NonNull
    public final LinearLayout content;

    /**
     * Set from the ClearableEditText found under et_search.
     */
    @NonNull
    public final ClearableEditText searchInput;

    /**
     * Set from the LinearLayout found under left_layout; rightContainer comes from right_layout in
     * the same way.
     */
    @NonNull
    public final LinearLayout leftContainer;

    @NonNull
    public final LinearLayout rightContainer;

    /**
     * Set from the TextView found under text_msg.
     */
    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters follow bind's lookup order, which puts textLeft before textMsg; the assignments
     * below route each one to its field.
     */
    public SearchBarBinding4(@NonNull FrameLayout rootView, @NonNull RoundButton btnConfirm,
            @NonNull TextView cancelTv, @NonNull LinearLayout content,
            @NonNull ClearableEditText etSearch, @NonNull LinearLayout leftLayout,
            @NonNull LinearLayout rightLayout, @NonNull TextView textLeft,
            @NonNull TextView textMsg, @NonNull TextView textRight, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.confirmButton = btnConfirm;
        this.cancelText = cancelTv;
        this.content = content;
        this.searchInput = etSearch;
        this.leftContainer = leftLayout;
        this.rightContainer = rightLayout;
        this.messageText = textMsg;
        this.leftText = textLeft;
        this.rightText = textRight;
        this.titleText = textTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBarBinding4 inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout_ attributes are not applied as LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBarBinding4 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the bar's own root for bind; attaching, when
        // asked for, is done next.
        View root = inflater.inflate(2131493202, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBarBinding4 bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, keeping its id for the error message.
        int id;
        // Example: if cancel_tv is present but et_search is missing, lookups pass through content,
        // id becomes et_search's value, the break skips the remaining checks, and the exception
        // names et_search.
        missingId: {
            id = R.id.btn_confirm;
            RoundButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.cancel_tv;
            TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelTv == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.et_search;
            ClearableEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.left_layout;
            LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftLayout == null) {
                break missingId;
            }

            id = R.id.right_layout;
            LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightLayout == null) {
                break missingId;
            }

            id = R.id.text_left;
            TextView textLeft = ViewBindings.findChildViewById(rootView, id);
            if (textLeft == null) {
                break missingId;
            }

            id = R.id.text_msg;
            TextView textMsg = ViewBindings.findChildViewById(rootView, id);
            if (textMsg == null) {
                break missingId;
            }

            id = R.id.text_right;
            TextView textRight = ViewBindings.findChildViewById(rootView, id);
            if (textRight == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // The FrameLayout cast is reached only when all eleven views exist, so a wrong root
            // type raises ClassCastException instead.
            return new SearchBarBinding4((FrameLayout) rootView, btnConfirm, cancelTv, content,
                    etSearch, leftLayout, rightLayout, textLeft, textMsg, textRight, textTitle);
        }
        // getResourceName turns the id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
