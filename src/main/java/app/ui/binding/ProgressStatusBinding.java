/*
 * Binds a LinearLayout-rooted item with a CircleProgressView, a ShapeTextView and four TextViews.
 * inflate creates the tree and passes the root to bind. bind resolves five children through the
 * shared labeled-block path and a sixth, retry, through its own check, then builds the binding.
 * Any missing child raises a NullPointerException naming its resource.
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

import com.hjq.shape.view.ShapeTextView;
import com.mileno.book.widget.CircleProgressView;

/**
 * 进度 + 操作按钮 + 三个文本。
 */
public final class ProgressStatusBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CircleProgressView progressBar;

    @NonNull
    public final ShapeTextView actionButton;

    @NonNull
    public final TextView tvBookDownloadNumber;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView retry;

    /**
     * Fields are filled by position: the third argument, named titleText, is stored in
     * tvBookDownloadNumber, and bind supplies the views in its lookup order.
     */
    public ProgressStatusBinding(@NonNull LinearLayout root, @NonNull CircleProgressView progressView, @NonNull ShapeTextView actionButton, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView valueText,
        @NonNull TextView retry) {
        this.root = root;
        this.progressBar = progressView;
        this.actionButton = actionButton;
        this.tvBookDownloadNumber = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.retry = retry;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ProgressStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; when attachToParent is true the root is added to
        // parent afterwards, which fails if parent is null.
        View root = inflater.inflate(2131493223, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ProgressStatusBinding bind(@NonNull View rootView) {
        int id;
        // The first five lookups share this block. A null result breaks out with id holding the id
        // just tried; for example, a missing ShapeTextView reports the second id.
        missingId:
        {
            id = 2131297476;
            CircleProgressView circleProgress = ViewBindings.findChildViewById(rootView, id);
            if (circleProgress == null) {
                break missingId;
            }

            id = 2131297511;
            ShapeTextView scanButton = ViewBindings.findChildViewById(rootView, id);
            if (scanButton == null) {
                break missingId;
            }

            id = 2131297604;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131297952;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131297959;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // This lookup uses an id from the com.mileno.book R class and does not reassign id. It
            // therefore throws on its own: breaking out would report the fifth lookup's id instead
            // of retry's.
            TextView retry =
                ViewBindings.findChildViewById(rootView, com.mileno.book.R.id.retry);
            if (retry == null) {
              throw new NullPointerException("Missing required view with ID: ".concat(
                  rootView.getResources().getResourceName(com.mileno.book.R.id.retry)));
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ProgressStatusBinding((LinearLayout) rootView, circleProgress, scanButton,
                    titleText, subtitleText, valueText, retry);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
