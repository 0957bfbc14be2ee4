/*
 * Binds the views of the book_store_manager layout to typed fields. inflate builds the layout and
 * hands its root to bind, which looks up nine child views by id and passes them, with the root
 * cast to LinearLayout, to the private constructor. The first id not found stops the lookups and
 * throws a NullPointerException naming that resource, so a returned binding has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Only bind creates instances, since the constructor is private; each public field is a non-null
 * view from the same inflated tree.
 */
public final class BookStoreManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final SwipeRecyclerView rvItems;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  private BookStoreManagerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llGroup, @NonNull TextView titleBar, @NonNull TextView tvTitle, @NonNull TextView tvEdit, @NonNull LinearLayout llDownload, @NonNull LinearLayout llDelete, @NonNull TextView tvSelectAll, @NonNull SwipeRecyclerView rvItems, @NonNull SmartRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.llGroup = llGroup;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.tvEdit = tvEdit;
    this.llDownload = llDownload;
    this.llDelete = llDelete;
    this.tvSelectAll = tvSelectAll;
    this.rvItems = rvItems;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookStoreManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated detached, so its root's layout_ attributes have no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookStoreManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards, so bind receives the layout's
    // own root; attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.book_store_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookStoreManagerBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.ll_group;
      // Searches below rootView; a null result means the layout has no view with this id.
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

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

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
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

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new BookStoreManagerBinding((LinearLayout) rootView, llGroup, titleBar, tvTitle, tvEdit, llDownload, llDelete, tvSelectAll, rvItems, swipeRefresh);
    }
    // Turns the id into its full resource name, for example package:id/rv_items when the list is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
