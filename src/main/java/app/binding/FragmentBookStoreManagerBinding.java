/*
 * Provides typed access to the views of the fragment_book_store_manager layout under a
 * LinearLayout root: a RecyclerView, a SmartRefreshLayout, a LinearLayout container, two TextViews
 * and a delete RoundButton. inflate produces the view tree and delegates to bind. bind looks up
 * six IDs in a set order and aborts at the first missing one with an exception naming it;
 * otherwise it builds the binding through the private constructor.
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
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentBookStoreManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the plain androidx RecyclerView, so any RecyclerView subclass under rv_items
   * satisfies the lookup.
   */
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout llYiDong;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final RoundButton btnDelete;

  @NonNull
  public final TextView tvTitle;

  private FragmentBookStoreManagerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvItems, @NonNull SmartRefreshLayout swipeRefresh, @NonNull LinearLayout llYiDong, @NonNull TextView tvEdit, @NonNull RoundButton btnDelete, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvItems = rvItems;
    this.swipeRefresh = swipeRefresh;
    this.llYiDong = llYiDong;
    this.tvEdit = tvEdit;
    this.btnDelete = btnDelete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookStoreManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the result is detached and no parent supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookStoreManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root. addView then
    // attaches it, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_book_store_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookStoreManagerBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each search, a missing btn_delete, for example, leaves id
    // equal to R.id.btn_delete, and tv_title is never looked up.
    missingId: {
      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.ll_yi_dong;
      LinearLayout llYiDong = ViewBindings.findChildViewById(rootView, id);
      if (llYiDong == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      RoundButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentBookStoreManagerBinding((LinearLayout) rootView, rvItems, swipeRefresh, llYiDong, tvEdit, btnDelete, tvTitle);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
