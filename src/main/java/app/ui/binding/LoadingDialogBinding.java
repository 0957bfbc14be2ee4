/*
 * Binds a LinearLayout root to a container FrameLayout, an icon ImageView, a ProgressBar, two
 * RoundButtons, three TextViews and an inner LinearLayout kept as rootLayout. bind resolves the
 * numbered children in order and remembers the current ID for the error message. It then resolves
 * rootLayout through the named R.id.root_layout constant, with a separate check. Field names do
 * not follow the lookup names, so the constructor is where to see which view each field holds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;

public final class LoadingDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RoundButton hintText;
    public final RoundButton rbUnDone;
    public final FrameLayout containerLayout;
    public final ImageView iconImage;
    public final ProgressBar progress;
    public final TextView rbDone;
    public final TextView titleText;
    public final TextView tvProgress;

    /**
     * Distinct from rootView: rootView is the view handed to bind, while rootLayout is a view
     * found beneath it under the root_layout ID.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The mapping is by position: btnCancel becomes hintText, btnConfirm becomes rbUnDone,
     * tvMessage becomes rbDone, tvMessageTitle becomes titleText and tvTitle becomes tvProgress,
     * while iconView is stored as iconImage and lottieLoading as progress.
     */
    public LoadingDialogBinding(LinearLayout rootView, FrameLayout containerLayout, ImageView iconView, ProgressBar lottieLoading, RoundButton btnCancel, RoundButton btnConfirm, TextView tvMessage, TextView tvMessageTitle, TextView tvTitle,
        @NonNull LinearLayout rootLayout) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.iconImage = iconView;
        this.progress = lottieLoading;
        this.hintText = btnCancel;
        this.rbUnDone = btnConfirm;
        this.rbDone = tvMessage;
        this.titleText = tvMessageTitle;
        this.tvProgress = tvTitle;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LoadingDialogBinding bind(@NonNull View view) {
        int i = 2131296779;

        FrameLayout containerLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131296779);
        if (containerLayout != null) {
            i = 2131297012;

            ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, 2131297012);
            if (iconView != null) {
                i = 2131297475;
                // Looked up as a ProgressBar; a view of another type under this ID fails the cast
                // with ClassCastException rather than the missing-view exception.
                ProgressBar lottieLoading = (ProgressBar) ViewBindings.findChildViewById(view, 2131297475);
                if (lottieLoading != null) {
                    i = 2131297521;

                    RoundButton tvCancel = (RoundButton) ViewBindings.findChildViewById(view, 2131297521);
                    if (tvCancel != null) {
                        i = 2131297579;
                        RoundButton tvConfirm = (RoundButton) ViewBindings.findChildViewById(view, 2131297579);
                        if (tvConfirm != null) {
                            i = 2131298238;

                            TextView tvMessage = (TextView) ViewBindings.findChildViewById(view, 2131298238);
                            if (tvMessage != null) {
                                i = 2131298345;
                                TextView tvMessageTitle = (TextView) ViewBindings.findChildViewById(view, 2131298345);
                                if (tvMessageTitle != null) {
                                    i = 2131298346;

                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, 2131298346);
                                    if (tvTitle != null) {
                                        // Checked only after all eight numbered lookups succeed,
                                        // and with its own throw, because i still holds the last
                                        // numbered ID and would name the wrong view.
                                        LinearLayout rootLayout =
                                            ViewBindings.findChildViewById(view, com.mileno.book.R.id.root_layout);
                                        if (rootLayout == null) {
                                          throw new NullPointerException("Missing required view with ID: ".concat(
                                              view.getResources().getResourceName(com.mileno.book.R.id.root_layout)));
                                        }

                                        return new LoadingDialogBinding((LinearLayout) view, containerLayout, iconView, lottieLoading, tvCancel, tvConfirm, tvMessage, tvMessageTitle, tvTitle,
                                            rootLayout);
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
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent; with false, the caller is responsible for
        // adding getRoot to a hierarchy.
        View root = inflater.inflate(2131493353, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
