/*
 * Binds dialog_book_ticket_rule: the LinearLayout root plus an ImageView, a RoundButton and a
 * TextView, found by id and kept in final fields. inflate and bind share one path, so an object
 * exists only after all three children were found. Otherwise bind throws naming the first absent
 * id, looked up in the order img_close, confirm_btn, rule_tx.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class DialogBookTicketRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RoundButton confirmBtn;

  @NonNull
  public final TextView ruleTx;

  private DialogBookTicketRuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose, @NonNull RoundButton confirmBtn, @NonNull TextView ruleTx) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.confirmBtn = confirmBtn;
    this.ruleTx = ruleTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookTicketRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookTicketRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately so the inflater returns
    // the layout's root.
    View root = inflater.inflate(R.layout.dialog_book_ticket_rule, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookTicketRuleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null and jump past the return to the throw.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      RoundButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.rule_tx;
      TextView ruleTx = ViewBindings.findChildViewById(rootView, id);
      if (ruleTx == null) {
        break missingId;
      }

      // ClassCastException if the layout's root is not a LinearLayout.
      return new DialogBookTicketRuleBinding((LinearLayout) rootView, imgClose, confirmBtn, ruleTx);
    }
    // For example, if confirm_btn is absent, id holds R.id.confirm_btn, rule_tx is never searched,
    // and the message ends in id/confirm_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
