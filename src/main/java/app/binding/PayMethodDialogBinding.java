/*
 * Binds pay_method_dialog: a LinearLayout root with an inner container, a balance text and a pay
 * button. inflate creates the tree and passes it to bind. bind checks container, balance_text and
 * pay_button in that order and throws an exception naming the first one that is absent. Otherwise
 * it returns a binding whose fields stay fixed for its lifetime.
 */
package app.binding;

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
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class PayMethodDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final RoundButton payButton;

  private PayMethodDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull TextView balanceText, @NonNull RoundButton payButton) {
    this.rootView = rootView;
    this.container = container;
    this.balanceText = balanceText;
    this.payButton = payButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayMethodDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the new root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_method_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayMethodDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which ID the exception reports when several views are missing.
      // For example, a layout missing both container and pay_button reports container.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.pay_button;
      RoundButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      return new PayMethodDialogBinding((LinearLayout) rootView, container, balanceText, payButton);
    }
    // This point is reached only by a break, and id still holds the ID from the step that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
