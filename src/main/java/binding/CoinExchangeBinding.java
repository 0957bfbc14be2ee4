/*
 * Holds typed references to the views of the coin_exchange layout: a ticket input, a coin preview
 * text, a confirm button, a max button and a ticket count text. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each required child by id and throws a
 * NullPointerException naming the first one it cannot find. The fields are final and set once in
 * the private constructor, so a binding always points at one view tree.
 */
package binding;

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

public final class CoinExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTicket;

  @NonNull
  public final TextView tvCoinPreview;

  @NonNull
  public final RoundButton btnConfirm;

  @NonNull
  public final RoundButton btnMax;

  @NonNull
  public final TextView ticketCountText;

  private CoinExchangeBinding(@NonNull LinearLayout rootView, @NonNull EditText etTicket, @NonNull TextView tvCoinPreview, @NonNull RoundButton btnConfirm, @NonNull RoundButton btnMax, @NonNull TextView ticketCountText) {
    this.rootView = rootView;
    this.etTicket = etTicket;
    this.tvCoinPreview = tvCoinPreview;
    this.btnConfirm = btnConfirm;
    this.btnMax = btnMax;
    this.ticketCountText = ticketCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the parent only supplies layout
    // parameters. Attaching is done by hand below, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.coin_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinExchangeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path while id still holds the
    // view that was not found. For example, if et_ticket is found but tv_coin_preview is not, the
    // message names tv_coin_preview and the later lookups never run.
    missingId: {
      id = R.id.et_ticket;
      EditText etTicket = ViewBindings.findChildViewById(rootView, id);
      if (etTicket == null) {
        break missingId;
      }

      id = R.id.tv_coin_preview;
      TextView tvCoinPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinPreview == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      RoundButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_max;
      RoundButton btnMax = ViewBindings.findChildViewById(rootView, id);
      if (btnMax == null) {
        break missingId;
      }

      id = R.id.ticket_count_text;
      TextView ticketCountText = ViewBindings.findChildViewById(rootView, id);
      if (ticketCountText == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout, or this cast throws a ClassCastException.
      return new CoinExchangeBinding((LinearLayout) rootView, etTicket, tvCoinPreview, btnConfirm, btnMax, ticketCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
