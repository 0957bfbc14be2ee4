/*
 * Gives typed access to the book_mulu layout: a LinearLayout root, a nested LinearLayout, a
 * RoundButton, a text view, a SwipeRecyclerView and a SmartRefreshLayout. inflate creates the tree
 * and bind walks five IDs in order. bind builds the object only when every view exists and throws
 * on the first one that is absent.
 */
package databinding;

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
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class BookMuluBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RoundButton btnRetry;

  @NonNull
  public final TextView tvSort;

  /**
   * A SwipeRecyclerView from its library. bind's assignment requires the view with ID rv_items to
   * be of this class.
   */
  @NonNull
  public final SwipeRecyclerView rvItems;

  /**
   * The SmartRefreshLayout is looked up last. Because the search covers all descendants, it is
   * found at whatever depth it sits in the tree.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  private BookMuluBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent, @NonNull RoundButton btnRetry, @NonNull TextView tvSort, @NonNull SwipeRecyclerView rvItems, @NonNull SmartRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.btnRetry = btnRetry;
    this.tvSort = tvSort;
    this.rvItems = rvItems;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookMuluBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root. The caller adds it to a container, and the layout's root LayoutParams
    // are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookMuluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The caller's flag decides whether the addView below
    // runs, and a true flag needs a parent.
    View root = inflater.inflate(R.layout.book_mulu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookMuluBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break reports the exact ID that failed. For example, a
    // missing tv_sort leaves id at R.id.tv_sort.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      RoundButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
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

      // Only reachable after five successful lookups. The root cast to LinearLayout is the last
      // check.
      return new BookMuluBinding((LinearLayout) rootView, llContent, btnRetry, tvSort, rvItems, swipeRefresh);
    }
    // Resolves the ID left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
