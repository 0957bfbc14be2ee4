/*
 * Holds typed references to the views of the item_book_house_steal_ticket layout, whose root is a
 * LinearLayout. Callers either call an inflate method, which inflates that layout and hands the
 * root to bind, or call bind directly on a root that is already inflated. bind looks up eight
 * required child views by ID in a fixed order. It stops at the first one that is absent and throws
 * with that view's resource name; otherwise it passes all eight to the private constructor. Every
 * field is final, so a binding always refers to the one view tree it was built from.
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
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FooterBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is typed as LinearLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotalTicket;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout clQinMin;

  @NonNull
  public final TextView tvIntimacy;

  @NonNull
  public final RoundButton rbTou;

  private FooterBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civHeader, @NonNull TextView tvName, @NonNull TextView tvTotalTicket, @NonNull TextView tvTicket, @NonNull TextView tvTime, @NonNull LinearLayout clQinMin, @NonNull TextView tvIntimacy, @NonNull RoundButton rbTou) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.tvName = tvName;
    this.tvTotalTicket = tvTotalTicket;
    this.tvTicket = tvTicket;
    this.tvTime = tvTime;
    this.clQinMin = clQinMin;
    this.tvIntimacy = tvIntimacy;
    this.rbTou = rbTou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent supplies layout params for the new tree and it
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater uses parent only to build layout params.
    // Attaching happens separately below, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_book_house_steal_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when the block is left early id still holds the ID
    // of the first missing view. For example, if tv_time is absent, the message names tv_time and
    // the views after it are never searched.
    missingId: {
      id = R.id.civ_header;
      CircleImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_total_ticket;
      TextView tvTotalTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTicket == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      TextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.cl_qin_min;
      LinearLayout clQinMin = ViewBindings.findChildViewById(rootView, id);
      if (clQinMin == null) {
        break missingId;
      }

      id = R.id.tv_intimacy;
      TextView tvIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacy == null) {
        break missingId;
      }

      id = R.id.rb_tou;
      RoundButton rbTou = ViewBindings.findChildViewById(rootView, id);
      if (rbTou == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new FooterBinding((LinearLayout) rootView, civHeader, tvName, tvTotalTicket, tvTicket, tvTime, clQinMin, tvIntimacy, rbTou);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
