/*
 * Binds the send_coin_red_packet layout, a LinearLayout root with five required children, to final
 * public fields: a TextView, two RoundButtons and two EditTexts. inflate turns the layout into a
 * view tree and passes it to bind. bind finds each child by id in a fixed order. A missing child
 * stops the lookups and raises a NullPointerException whose text carries that child's resource
 * name. Otherwise bind returns a binding that keeps the root for getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class SendCoinRedPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final RoundButton btnRecharge;

  @NonNull
  public final RoundButton btnSend;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etMessage;

  private SendCoinRedPacketBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBalance, @NonNull RoundButton btnRecharge, @NonNull RoundButton btnSend, @NonNull EditText etAmount, @NonNull EditText etMessage) {
    this.rootView = rootView;
    this.tvBalance = tvBalance;
    this.btnRecharge = btnRecharge;
    this.btnSend = btnSend;
    this.etAmount = etAmount;
    this.etMessage = etMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendCoinRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendCoinRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only applies the parent's layout params; the real
    // add follows, and calling with attachToParent true but no parent throws at addView.
    View root = inflater.inflate(R.layout.send_coin_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendCoinRedPacketBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so leaving the block early leaves it on the view that
    // was not found.
    missingId: {
      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.btn_recharge;
      RoundButton btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.btn_send;
      RoundButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // For example, if et_amount is missing, tv_balance, btn_recharge and btn_send are found
      // first, then the break reports et_amount, and et_message is never looked up.
      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      return new SendCoinRedPacketBinding((LinearLayout) rootView, tvBalance, btnRecharge, btnSend, etAmount, etMessage);
    }
    // getResourceName converts the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
