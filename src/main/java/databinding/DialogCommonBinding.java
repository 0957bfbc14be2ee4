/*
 * Binds the dialog_common layout and exposes its views as final public fields. These are a view
 * with id dialog_common, a title and a message TextView, a close view, a LinearLayout container,
 * and positive and negative TextViews. inflate hands the new tree to bind, which resolves the
 * seven views in order and throws naming the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Keeps the underscore form of its id, unlike the camel-case fields. It is resolved by the same
   * child lookup as the others and stored apart from rootView, which getRoot returns.
   */
  @NonNull
  public final View dialog_common;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvDialogMessage;

  /**
   * Typed as plain View, so any widget under v_dialog_close satisfies this lookup without a cast
   * failure.
   */
  @NonNull
  public final View vDialogClose;

  /**
   * Typed LinearLayout, so the view under content_view_container must be one, or bind fails with
   * ClassCastException at the assignment.
   */
  @NonNull
  public final LinearLayout contentViewContainer;

  @NonNull
  public final TextView btnDialogPositive;

  @NonNull
  public final TextView btnDialogNegative;

  private DialogCommonBinding(@NonNull LinearLayout rootView, @NonNull View dialog_common, @NonNull TextView tvDialogTitle, @NonNull TextView tvDialogMessage, @NonNull View vDialogClose, @NonNull LinearLayout contentViewContainer, @NonNull TextView btnDialogPositive, @NonNull TextView btnDialogNegative) {
    this.rootView = rootView;
    this.dialog_common = dialog_common;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDialogMessage = tvDialogMessage;
    this.vDialogClose = vDialogClose;
    this.contentViewContainer = contentViewContainer;
    this.btnDialogPositive = btnDialogPositive;
    this.btnDialogNegative = btnDialogNegative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the inflated root, but attaching is left to the
    // addView below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go dialog_common, title, message, close, container, positive, negative. For example,
    // a layout lacking btn_dialog_negative passes the first six checks, then breaks with id set to
    // R.id.btn_dialog_negative, and the exception names that id.
    missingId: {
      id = R.id.dialog_common;
      View dialog_common = ViewBindings.findChildViewById(rootView, id);
      if (dialog_common == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message;
      TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.v_dialog_close;
      View vDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (vDialogClose == null) {
        break missingId;
      }

      id = R.id.content_view_container;
      LinearLayout contentViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentViewContainer == null) {
        break missingId;
      }

      id = R.id.btn_dialog_positive;
      TextView btnDialogPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogPositive == null) {
        break missingId;
      }

      id = R.id.btn_dialog_negative;
      TextView btnDialogNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogNegative == null) {
        break missingId;
      }

      // ClassCastException here if the layout's top view is not a LinearLayout.
      return new DialogCommonBinding((LinearLayout) rootView, dialog_common, tvDialogTitle, tvDialogMessage, vDialogClose, contentViewContainer, btnDialogPositive, btnDialogNegative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
