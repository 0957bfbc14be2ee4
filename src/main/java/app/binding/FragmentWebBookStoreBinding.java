/*
 * Gives typed access to the views of the fragment_web_book_store layout through final fields, so
 * callers skip repeated id lookups. Both inflate methods inflate the layout and pass its root to
 * bind. bind finds each required child by id in a fixed order and builds the object through the
 * private constructor. Fields are set once, so a binding stays tied to the view tree it was bound
 * from. A missing child makes bind throw rather than return a partly filled object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Instances come only from bind because the constructor is private, so each of the ten public view
 * fields is non-null once an object exists.
 */
public final class FragmentWebBookStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final LinearLayout llBottomMenu;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMove;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llRemove;

  /**
   * Several parameters share a type, such as the five TextViews. Swapping two arguments in the
   * call at the end of bind would still compile but would bind the wrong views.
   */
  private FragmentWebBookStoreBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvItems, @NonNull SmartRefreshLayout swipeRefresh, @NonNull TextView tvEdit, @NonNull TextView tvSelectAll, @NonNull LinearLayout llBottomMenu, @NonNull TextView tvDelete, @NonNull TextView tvMove, @NonNull TextView tvManage, @NonNull LinearLayout llDownload, @NonNull LinearLayout llRemove) {
    this.rootView = rootView;
    this.rvItems = rvItems;
    this.swipeRefresh = swipeRefresh;
    this.tvEdit = tvEdit;
    this.tvSelectAll = tvSelectAll;
    this.llBottomMenu = llBottomMenu;
    this.tvDelete = tvDelete;
    this.tvMove = tvMove;
    this.tvManage = tvManage;
    this.llDownload = llDownload;
    this.llRemove = llRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBookStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to build layout parameters for the root,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBookStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply to the root. Attaching is left to
    // the next step so it can be controlled by attachToParent.
    View root = inflater.inflate(R.layout.fragment_web_book_store, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so an attached root that lacks a child still
    // throws after being added.
    return bind(root);
  }

  @NonNull
  public static FragmentWebBookStoreBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it holds the id of the first view that was not
    // found.
    int id;
    // Any break jumps past the constructor call to the error path below the block.
    missingId: {
      id = R.id.rv_items;
      // If rv_items is present but swipe_refresh is absent, the search stops at the second lookup
      // with id equal to R.id.swipe_refresh. The eight lookups after it are never made.
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_bottom_menu;
      LinearLayout llBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMenu == null) {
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

      id = R.id.tv_manage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_remove;
      LinearLayout llRemove = ViewBindings.findChildViewById(rootView, id);
      if (llRemove == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentWebBookStoreBinding((LinearLayout) rootView, rvItems, swipeRefresh, tvEdit, tvSelectAll, llBottomMenu, tvDelete, tvMove, tvManage, llDownload, llRemove);
    }
    // getResourceName turns the stored int into a name of the form package:id/entry. For the
    // example above, the message ends with id/swipe_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
