/*
 * Binds the timer_item layout: an image view iv_dui_hao, a title text view and a swipe recycler
 * view rv_items under a LinearLayout root. Both inflate overloads lead to bind, which resolves the
 * three children in that order. bind throws a NullPointerException naming the first child it
 * cannot find, so callers of the fields never see null.
 */
package databinding;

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

public final class TimerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDuiHao;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SwipeRecyclerView rvItems;

  private TimerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDuiHao, @NonNull TextView tvTitle, @NonNull SwipeRecyclerView rvItems) {
    this.rootView = rootView;
    this.ivDuiHao = ivDuiHao;
    this.tvTitle = tvTitle;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the item's own root rather than parent; the manual addView
    // attaches it afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.timer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimerItemBinding bind(@NonNull View rootView) {
    int id;
    // Trace: iv_dui_hao found, tv_title absent, so the break fires with id still set to tv_title.
    // rv_items is never searched, and the exception names tv_title.
    missingId: {
      id = R.id.iv_dui_hao;
      ImageView ivDuiHao = ViewBindings.findChildViewById(rootView, id);
      if (ivDuiHao == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.rv_items;
      SwipeRecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      // Succeeds only when the layout root is a LinearLayout; any other type throws
      // ClassCastException.
      return new TimerItemBinding((LinearLayout) rootView, ivDuiHao, tvTitle, rvItems);
    }
    // getResourceName turns the id from the failed lookup into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
