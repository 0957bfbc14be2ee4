/*
 * Binds the wanjie_detail layout: a LinearLayout root with five RoundButtons, a SwipeRecyclerView
 * and a SmartRefreshLayout. inflate builds the tree and passes it to bind. bind looks up all seven
 * children in a fixed order and throws a NullPointerException naming the first one missing. Every
 * public field is final and non-null on a returned instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class WanjieDetailBinding implements ViewBinding {
  /**
   * Private and returned through getRoot. Its type depends on the LinearLayout cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btnType1;

  @NonNull
  public final RoundButton btnType2;

  @NonNull
  public final RoundButton btnType3;

  @NonNull
  public final RoundButton btnType4;

  @NonNull
  public final RoundButton btnType5;

  @NonNull
  public final SwipeRecyclerView rvItems;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  private WanjieDetailBinding(@NonNull LinearLayout rootView, @NonNull RoundButton btnType1, @NonNull RoundButton btnType2, @NonNull RoundButton btnType3, @NonNull RoundButton btnType4, @NonNull RoundButton btnType5, @NonNull SwipeRecyclerView rvItems, @NonNull SmartRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.btnType1 = btnType1;
    this.btnType2 = btnType2;
    this.btnType3 = btnType3;
    this.btnType4 = btnType4;
    this.btnType5 = btnType5;
    this.rvItems = rvItems;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanjieDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_* attributes on the root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanjieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent supplies only layout parameters. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.wanjie_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanjieDetailBinding bind(@NonNull View rootView) {
    int id;
    // The search runs btn_type1 through btn_type5, then rv_items, then swipe_refresh. If btn_type3
    // is missing, the search stops there, the message names btn_type3, and the later four IDs are
    // never checked.
    missingId: {
      id = R.id.btn_type1;
      RoundButton btnType1 = ViewBindings.findChildViewById(rootView, id);
      if (btnType1 == null) {
        break missingId;
      }

      id = R.id.btn_type2;
      RoundButton btnType2 = ViewBindings.findChildViewById(rootView, id);
      if (btnType2 == null) {
        break missingId;
      }

      id = R.id.btn_type3;
      RoundButton btnType3 = ViewBindings.findChildViewById(rootView, id);
      if (btnType3 == null) {
        break missingId;
      }

      id = R.id.btn_type4;
      RoundButton btnType4 = ViewBindings.findChildViewById(rootView, id);
      if (btnType4 == null) {
        break missingId;
      }

      id = R.id.btn_type5;
      RoundButton btnType5 = ViewBindings.findChildViewById(rootView, id);
      if (btnType5 == null) {
        break missingId;
      }

      // The list and refresh views are checked only after all five buttons, so a missing button
      // hides any problem with them.
      id = R.id.rv_items;
      SwipeRecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // All seven lookups succeeded. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new WanjieDetailBinding((LinearLayout) rootView, btnType1, btnType2, btnType3, btnType4, btnType5, rvItems, swipeRefresh);
    }
    // getResourceName turns the failing numeric ID into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
