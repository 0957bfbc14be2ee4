/*
 * Binds the book_ranking layout, a LinearLayout root, to nine typed fields: two DslTabLayout
 * instances, a SwipeRecyclerView, a SmartRefreshLayout, an ImageView and several TextViews. Calls
 * flow from either inflate overload into bind, which resolves each child by id and hands them all
 * to the private constructor at once. A single missing id stops construction with a
 * NullPointerException naming that id, so a partly filled binding is never returned.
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
import com.angcyo.tablayout.DslTabLayout;
import com.mileno.book.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class BookRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a TextView, so the view under title_bar must be a TextView or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final TextView titleBar;

  @NonNull
  public final ImageView ivBack;

  /**
   * The two tab layouts have separate ids and fields, and bind sets up no link between them.
   */
  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final DslTabLayout subTabLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final SwipeRecyclerView rvItems;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  /**
   * Receives only views that bind has already confirmed are present.
   */
  private BookRankingBinding(@NonNull LinearLayout rootView, @NonNull TextView titleBar, @NonNull ImageView ivBack, @NonNull DslTabLayout tabLayout, @NonNull DslTabLayout subTabLayout, @NonNull TextView tvEmpty, @NonNull SwipeRecyclerView rvItems, @NonNull SmartRefreshLayout swipeRefresh, @NonNull TextView tvTitle, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.subTabLayout = subTabLayout;
    this.tvEmpty = tvEmpty;
    this.rvItems = rvItems;
    this.swipeRefresh = swipeRefresh;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_ranking, parent, false);
    // Attaching requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookRankingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and the first null breaks out. For example, if tab_layout exists
    // but sub_tab_layout does not, id is R.id.sub_tab_layout, and tv_empty and every later id are
    // never searched.
    missingId: {
      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.sub_tab_layout;
      DslTabLayout subTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (subTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.rv_items;
      // The list and the refresh layout are looked up independently; how they are nested is fixed
      // by the layout, not checked here.
      SwipeRecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException after all nine
      // lookups have passed.
      return new BookRankingBinding((LinearLayout) rootView, titleBar, ivBack, tabLayout, subTabLayout, tvEmpty, rvItems, swipeRefresh, tvTitle, tvDesc);
    }
    // Resolves the failing id to a name such as package:id/sub_tab_layout for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
