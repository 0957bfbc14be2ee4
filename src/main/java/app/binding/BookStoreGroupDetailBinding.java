/*
 * Turns the book_store_group_detail layout into a typed holder. inflate builds the view tree from
 * the resource and passes its root to bind. bind looks up twelve child views by id and hands them,
 * with the root, to the private constructor. Callers then reach each child through a public final
 * field and the root through getRoot. Instances are created only through bind, so every holder
 * returned has all twelve views present; a layout lacking any of them makes bind throw instead of
 * returning.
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
import com.mileno.book.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class BookStoreGroupDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private, so callers reach it only through getRoot, which
   * types it as the LinearLayout that bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvAddGroup;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMove;

  /**
   * Typed as the imported swipe-enabled recycler class, so the view under rv_items must be that
   * class or a subclass, or the typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView rvItems;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout llBottomMenu;

  @NonNull
  public final ImageView ivMore;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null here.
   */
  private BookStoreGroupDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView titleBar, @NonNull TextView tvTitle, @NonNull ImageView ivBack, @NonNull TextView tvEdit, @NonNull TextView tvBack, @NonNull TextView tvAddGroup, @NonNull TextView tvDelete, @NonNull TextView tvMove, @NonNull SwipeRecyclerView rvItems, @NonNull SmartRefreshLayout swipeRefresh, @NonNull LinearLayout llBottomMenu, @NonNull ImageView ivMore) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.ivBack = ivBack;
    this.tvEdit = tvEdit;
    this.tvBack = tvBack;
    this.tvAddGroup = tvAddGroup;
    this.tvDelete = tvDelete;
    this.tvMove = tvMove;
    this.rvItems = rvItems;
    this.swipeRefresh = swipeRefresh;
    this.llBottomMenu = llBottomMenu;
    this.ivMore = ivMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookStoreGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container;
    // use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookStoreGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and adds the view itself below. The root handed to bind
    // is therefore the inflated view, not the parent the inflater would return if asked to attach.
    // The parent is still given so its layout params apply to the root.
    View root = inflater.inflate(R.layout.book_store_group_detail, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException, so callers
    // that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookStoreGroupDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. The first null breaks out of this labeled
    // block with id still naming that view, and the later lookups are skipped. Only the first
    // absent view in this order is reported.
    missingId: {
      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_add_group;
      TextView tvAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGroup == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_move;
      TextView tvMove = ViewBindings.findChildViewById(rootView, id);
      if (tvMove == null) {
        break missingId;
      }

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

      id = R.id.ll_bottom_menu;
      LinearLayout llBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMenu == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; binding any other root view that
      // happens to contain these ids throws a ClassCastException here.
      return new BookStoreGroupDetailBinding((LinearLayout) rootView, titleBar, tvTitle, ivBack, tvEdit, tvBack, tvAddGroup, tvDelete, tvMove, rvItems, swipeRefresh, llBottomMenu, ivMore);
    }
    // Reached only through a break, so id is the first view not found; getResourceName turns it
    // into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
