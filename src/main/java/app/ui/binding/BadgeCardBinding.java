/*
 * Wraps the views of the badge_card layout in one object. inflate builds the layout without
 * attaching it, optionally adds it to a container, then hands the root to bind. bind looks up five
 * required children by ID in a fixed order, each only after the previous one was found. It then
 * either builds the binding or throws, naming the first missing ID. Callers read the public final
 * fields afterward, and getRoot returns the FrameLayout the layout was inflated into.
 */
package app.ui.binding;

import com.mileno.book.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;
import com.google.android.material.internal.BaselineLayout;

public final class BadgeCardBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Holds the ImageView that bind finds under R.id.item_cover.
     */
    @NonNull
    public final ImageView ivClose;

    /**
     * Holds the RoundButton that bind finds under R.id.item_tag.
     */
    @NonNull
    public final RoundButton btnOk;

    /**
     * Holds the TextView that bind finds under R.id.user_desc.
     */
    @NonNull
    public final TextView tvContent;

    public BadgeCardBinding(@NonNull FrameLayout frameLayout,
                            @NonNull ImageView view,
                            @NonNull BaselineLayout baselineLayout,
                            @NonNull RoundButton roundButton,
                            @NonNull TextView textView,
                            @NonNull TextView textView1) {
        this.rootView = frameLayout;
        this.ivClose = view;
        this.btnOk = roundButton;
        this.tvContent = textView;
    }

    @NonNull
    public static BadgeCardBinding bind(@NonNull View view) {
        // viewId is updated before every lookup, so when a lookup returns null it still holds that
        // ID for the error thrown after the nested checks.
        int viewId = R.id.item_cover;
        ImageView viewIMAGE = ((ImageView) ViewBindings.findChildViewById(view, viewId));
        if (viewIMAGE != null) {
            // This ID comes from the com.qq.e.union.tt R class rather than the app's own, and the
            // cast to BaselineLayout throws ClassCastException if the view found there has another
            // type.
            viewId = com.qq.e.union.tt.R.id.line;
            BaselineLayout viewBASELINE = ((BaselineLayout) ViewBindings.findChildViewById(view, viewId));
            if (viewBASELINE != null) {
                viewId = R.id.item_tag;
                RoundButton viewRoundButton = ((RoundButton) ViewBindings.findChildViewById(view, viewId));
                if (viewRoundButton != null) {
                    viewId = R.id.user_desc;
                    TextView viewTEXT = ((TextView) ViewBindings.findChildViewById(view, viewId));
                    if (viewTEXT != null) {
                        viewId = R.id.search_card_tv3;
                        TextView viewTEXT1 = ((TextView) ViewBindings.findChildViewById(view, viewId));
                        if (viewTEXT1 != null) {
                            // Casting the root requires the layout's top view to be a FrameLayout.
                            return new BadgeCardBinding(((FrameLayout) view), viewIMAGE, viewBASELINE, viewRoundButton, viewTEXT, viewTEXT1);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if item_cover is present but
        // nothing sits under line, viewId is the line ID and the message carries its full resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @NonNull
    public static BadgeCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BadgeCardBinding inflate(@NonNull LayoutInflater layoutInflater,
                                           @Nullable ViewGroup container,
                                           boolean needsRoot) {
        // attachToRoot is false even when a container is given. The container only supplies layout
        // params, and attaching is done separately below, so bind always receives the layout's own
        // root rather than the container.
        View view = layoutInflater.inflate(R.layout.badge_card, container, false);
        // needsRoot true requires a non-null container, since addView is called on it.
        if (needsRoot) {
            container.addView(view);
        }

        return bind(view);
    }
}
