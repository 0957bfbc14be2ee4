/*
 * Binds the dialog_vip layout: a SwipeRecyclerView list, a pay text and a close image. inflate
 * creates the views, and bind resolves the three children in the order list, pay text, close icon,
 * throwing on the first that is absent. A binding therefore exists only when all three are
 * present. The references are final and tied to one inflated tree, so each inflate call yields new
 * views.
 */
package binding;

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
import com.mileno.book.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class DialogVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list type comes from the yanzhenjie recyclerview library. The view under rv_vip_list must
   * be that class, or assigning the lookup result fails with a ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView rvVipList;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final ImageView ivClose;

  private DialogVipBinding(@NonNull LinearLayout rootView, @NonNull SwipeRecyclerView rvVipList, @NonNull TextView tvPay, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.rvVipList = rvVipList;
    this.tvPay = tvPay;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attaching is done on the next
    // step when requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBinding bind(@NonNull View rootView) {
    int id;
    // If rv_vip_list is missing, the error names it and tv_pay and iv_close are never looked up.
    missingId: {
      id = R.id.rv_vip_list;
      SwipeRecyclerView rvVipList = ViewBindings.findChildViewById(rootView, id);
      if (rvVipList == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new DialogVipBinding((LinearLayout) rootView, rvVipList, tvPay, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
