/*
 * Binds a RelativeLayout root to four icon ImageViews, three count TextViews and an EditText held
 * in valueText. bind checks the numbered child IDs in sequence, recording each ID first so the
 * error message can name a missing view. It then looks up valueText through the named
 * R.id.value_text constant, which has its own null check and message. The stats LinearLayout that
 * bind finds is required, but the constructor does not keep it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.EditText;

public final class IconStatsBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView ivBookcase;
    public final ImageView ivComment;
    public final ImageView ivNumber;
    public final ImageView ivReserve;
    public final TextView tvBookcase;
    public final TextView tvComment;

    @NonNull
    public final EditText valueText;
    public final TextView tvNumber;

    /**
     * The ImageViews are assigned by parameter order, so bind's iconImage1 through iconImage4 land
     * in ivBookcase, ivNumber, ivComment and ivReserve; statsLayout is accepted but not stored.
     */
    public IconStatsBinding(RelativeLayout rootView, ImageView ivBookcase, ImageView ivNumber, ImageView ivComment, ImageView ivReserve, LinearLayout statsLayout, TextView tvBookcase, TextView tvComment, TextView tvNumber,
        @NonNull EditText valueText) {
        this.rootView = rootView;
        this.ivBookcase = ivBookcase;
        this.ivNumber = ivNumber;
        this.ivComment = ivComment;
        this.ivReserve = ivReserve;
        this.tvBookcase = tvBookcase;
        this.tvComment = tvComment;
        this.tvNumber = tvNumber;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static IconStatsBinding bind(@NonNull View view) {
        // i tracks the ID being looked up; for example, if the first two icons are found but the
        // third is not, i equals 2131297014 at the final throw and that resource name appears in
        // the message.
        int i = 2131296951;

        ImageView iconImage1 = (ImageView) ViewBindings.findChildViewById(view, 2131296951);
        if (iconImage1 != null) {
            i = 2131296984;

            ImageView iconImage2 = (ImageView) ViewBindings.findChildViewById(view, 2131296984);
            if (iconImage2 != null) {
                i = 2131297014;

                ImageView iconImage3 = (ImageView) ViewBindings.findChildViewById(view, 2131297014);
                if (iconImage3 != null) {
                    i = 2131297021;

                    ImageView iconImage4 = (ImageView) ViewBindings.findChildViewById(view, 2131297021);
                    if (iconImage4 != null) {
                        i = 2131297091;

                        LinearLayout llStatsGift = (LinearLayout) ViewBindings.findChildViewById(view, 2131297091);
                        if (llStatsGift != null) {
                            i = 2131297966;

                            TextView tvBookcaseNum = (TextView) ViewBindings.findChildViewById(view, 2131297966);
                            if (tvBookcaseNum != null) {
                                i = 2131297973;
                                TextView tvCommentNum = (TextView) ViewBindings.findChildViewById(view, 2131297973);
                                if (tvCommentNum != null) {
                                    i = 2131298098;

                                    TextView tvNumberNum = (TextView) ViewBindings.findChildViewById(view, 2131298098);
                                    if (tvNumberNum != null) {
                                        // findChildViewById is generic, so the EditText type comes
                                        // from the assignment target rather than an explicit cast.
                                        // This lookup runs only after every numbered view is
                                        // found. It has its own throw because i is not updated for
                                        // it and would still name the last numbered view.
                                        EditText valueText =
                                            ViewBindings.findChildViewById(view, com.mileno.book.R.id.value_text);
                                        if (valueText == null) {
                                          throw new NullPointerException("Missing required view with ID: ".concat(
                                              view.getResources().getResourceName(com.mileno.book.R.id.value_text)));
                                        }

                                        // The root cast to RelativeLayout comes last, so a root of
                                        // another type fails with ClassCastException only after
                                        // all lookups have passed.
                                        return new IconStatsBinding((RelativeLayout) view, iconImage1, iconImage2, iconImage3, iconImage4, llStatsGift, tvBookcaseNum, tvCommentNum, tvNumberNum,
                                            valueText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static IconStatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493265, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
