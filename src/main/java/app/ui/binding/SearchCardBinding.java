/*
 * Binds the search_card layout, whose root is a CardView containing an EditText and six TextViews.
 * inflate produces the tree, adds it to a container only if asked, and passes it to bind. bind
 * finds four views through a nested chain that tracks the current ID in viewId. It then finds
 * three more with separate checks that each throw immediately with their own ID, so all seven must
 * be present before the constructor runs. The public final fields then expose them to callers.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchCardBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    /**
     * Holds the EditText found under R.id.search_card_et.
     */
    @NonNull
    public final EditText etInput;

    /**
     * labelOne, labelTwo and labelThree hold the TextViews found under search_card_tv,
     * search_card_tv2 and search_card_tv3.
     */
    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    /**
     * The parameter order mirrors bind's lookup order. The last three parameters share their field
     * names, so the assignments need the this qualifier.
     */
    public SearchCardBinding(@NonNull CardView cardView,
                             @NonNull EditText editText,
                             @NonNull TextView textView,
                             @NonNull TextView textView1,
                             @NonNull TextView textView2,
        @NonNull TextView tvTitle,
        @NonNull TextView tvCancel,
        @NonNull TextView tvConfirm) {
        this.rootView = cardView;
        this.etInput = editText;
        this.labelOne = textView;
        this.labelTwo = textView1;
        this.labelThree = textView2;
        this.tvTitle = tvTitle;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static SearchCardBinding bind(@NonNull View view) {
        // viewId is set before each of the first four lookups, so the throw at the end of bind
        // names whichever of them was missing.
        int viewId = R.id.search_card_et;
        EditText viewET = ((EditText) ViewBindings.findChildViewById(view, viewId));
        if (viewET != null) {
            viewId = R.id.search_card_tv;
            TextView viewTEXT = ((TextView) ViewBindings.findChildViewById(view, viewId));
            if (viewTEXT != null) {
                viewId = R.id.search_card_tv2;
                TextView viewTEXT1 = ((TextView) ViewBindings.findChildViewById(view, viewId));
                if (viewTEXT1 != null) {
                    viewId = R.id.search_card_tv3;
                    TextView viewTEXT2 = ((TextView) ViewBindings.findChildViewById(view, viewId));
                    if (viewTEXT2 != null) {
                        // From here each lookup throws on its own instead of reusing viewId. These
                        // run only after the first four views were found, so a card missing both
                        // search_card_tv and tv_title reports search_card_tv.
                        TextView tvTitle =
                            ViewBindings.findChildViewById(view, com.mileno.book.R.id.tv_title);
                        if (tvTitle == null) {
                          throw new NullPointerException("Missing required view with ID: ".concat(
                              view.getResources().getResourceName(com.mileno.book.R.id.tv_title)));
                        }

                        // tv_cancel is checked after tv_title, so when both are missing the
                        // message names tv_title.
                        TextView tvCancel =
                            ViewBindings.findChildViewById(view, com.mileno.book.R.id.tv_cancel);
                        if (tvCancel == null) {
                          throw new NullPointerException("Missing required view with ID: ".concat(
                              view.getResources().getResourceName(com.mileno.book.R.id.tv_cancel)));
                        }

                        TextView tvConfirm =
                            ViewBindings.findChildViewById(view, com.mileno.book.R.id.tv_confirm);
                        if (tvConfirm == null) {
                          throw new NullPointerException("Missing required view with ID: ".concat(
                              view.getResources().getResourceName(com.mileno.book.R.id.tv_confirm)));
                        }

                        // The root cast requires the layout's top view to be a CardView.
                        return new SearchCardBinding(((CardView) view), viewET, viewTEXT, viewTEXT1, viewTEXT2,
                            tvTitle, tvCancel, tvConfirm);
                    }
                }
            }
        }
        // Only reachable when one of the first four lookups returned null, because failures of the
        // later three leave bind through their own throws.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @NonNull
    public static SearchCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchCardBinding inflate(@NonNull LayoutInflater layoutInflater,
                                            @Nullable ViewGroup container,
                                            boolean needsRoot) {
        // Unattached inflation keeps the CardView as the returned view. needsRoot true needs a
        // non-null container for addView.
        View view = layoutInflater.inflate(R.layout.search_card, container, false);
        if (needsRoot) {
            container.addView(view);
        }

        return bind(view);
    }
}
