/*
 * Holds the views of the activity_friend_search layout under a LinearLayout root: a
 * SmartRefreshLayout, a SwipeRecyclerView of results, a back image, a RoundButton, the search
 * field and a status bar text. The inflate methods build the layout and hand its root to bind.
 * bind looks up the six views in a fixed order, then returns the filled holder or throws on the
 * first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class ActivityFriendSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout swipeResultRefresh;

  @NonNull
  public final SwipeRecyclerView rvResultItems;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RoundButton btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView statusBar;

  private ActivityFriendSearchBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout swipeResultRefresh, @NonNull SwipeRecyclerView rvResultItems, @NonNull ImageView btnBack, @NonNull RoundButton btnSearch, @NonNull EditText etSearch, @NonNull TextView statusBar) {
    this.rootView = rootView;
    this.swipeResultRefresh = swipeResultRefresh;
    this.rvResultItems = rvResultItems;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form passes no parent, so the root is neither attached nor given layout params by
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled here rather than by the inflater, so the layout's root View itself
    // comes back and can be bound. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_friend_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and left unchanged on break, so the message below names exactly
    // the missing view. For example, if rv_result_items is absent, the refresh layout is found, id
    // stays R.id.rv_result_items, and the exception names it.
    missingId: {
      id = R.id.swipe_result_refresh;
      SmartRefreshLayout swipeResultRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeResultRefresh == null) {
        break missingId;
      }

      id = R.id.rv_result_items;
      SwipeRecyclerView rvResultItems = ViewBindings.findChildViewById(rootView, id);
      if (rvResultItems == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_search;
      RoundButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.status_bar;
      TextView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      return new ActivityFriendSearchBinding((LinearLayout) rootView, swipeResultRefresh, rvResultItems, btnBack, btnSearch, etSearch, statusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
