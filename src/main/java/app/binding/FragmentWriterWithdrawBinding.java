/*
 * Binds the writer-withdraw layout, which holds three LinearLayout sections, an amount EditText,
 * two RoundButtons and four TextViews besides the root. Both inflate overloads funnel into bind,
 * which resolves the ten children by id in declaration order. The binding is built only when all
 * ten are present. It keeps no state beyond these final references, so callers read and write the
 * views directly through the public fields.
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

public final class FragmentWriterWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout llAddBankCard;

  @NonNull
  public final LinearLayout llCardInfo;

  @NonNull
  public final RoundButton btnWithdraw;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final RoundButton btnSubmit;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView bankNumber;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvRate;

  /**
   * Parameter order must match the argument order at the end of bind. Swapping two views of the
   * same type, such as bankName and bankNumber, would still compile but wire the wrong view.
   */
  private FragmentWriterWithdrawBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content, @NonNull LinearLayout llAddBankCard, @NonNull LinearLayout llCardInfo, @NonNull RoundButton btnWithdraw, @NonNull EditText etAmount, @NonNull RoundButton btnSubmit, @NonNull TextView bankName, @NonNull TextView bankNumber, @NonNull TextView tvAvailable, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.content = content;
    this.llAddBankCard = llAddBankCard;
    this.llCardInfo = llCardInfo;
    this.btnWithdraw = btnWithdraw;
    this.etAmount = etAmount;
    this.btnSubmit = btnSubmit;
    this.bankName = bankName;
    this.bankNumber = bankNumber;
    this.tvAvailable = tvAvailable;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWriterWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriterWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is decided after inflation rather than by the inflater, so bind always receives
    // the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_writer_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWriterWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in a row, and the first that yields null exits the block with id pointing at
    // it. A layout missing only tv_rate runs all nine earlier lookups before failing.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll_add_bank_card;
      LinearLayout llAddBankCard = ViewBindings.findChildViewById(rootView, id);
      if (llAddBankCard == null) {
        break missingId;
      }

      id = R.id.ll_card_info;
      LinearLayout llCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCardInfo == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      RoundButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      RoundButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bank_number;
      TextView bankNumber = ViewBindings.findChildViewById(rootView, id);
      if (bankNumber == null) {
        break missingId;
      }

      id = R.id.tv_available;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout root to be one; otherwise it throws
      // ClassCastException.
      return new FragmentWriterWithdrawBinding((LinearLayout) rootView, content, llAddBankCard, llCardInfo, btnWithdraw, etAmount, btnSubmit, bankName, bankNumber, tvAvailable, tvRate);
    }
    // The resource name makes the failing id readable in the message instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
