/*
 * Binds the activity_chat_search_book layout: a LinearLayout root holding a status TextView, a
 * SwipeRecyclerView of results, a search EditText, a SmartRefreshLayout, two TextViews and a clear
 * ImageView. Both inflate overloads reach bind, which looks up the seven children in field order.
 * It returns a binding only when all seven are found; otherwise it throws, naming the first id it
 * missed.
 */
package databinding;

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
import com.mileno.book.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ActivityChatSearchBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statusBar;

  @NonNull
  public final SwipeRecyclerView rvResultItems;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final SmartRefreshLayout swipeResultRefresh;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final ImageView ivClear;

  private ActivityChatSearchBookBinding(@NonNull LinearLayout rootView, @NonNull TextView statusBar, @NonNull SwipeRecyclerView rvResultItems, @NonNull EditText etSearch, @NonNull SmartRefreshLayout swipeResultRefresh, @NonNull TextView tvSearch, @NonNull TextView tvConfirm, @NonNull ImageView ivClear) {
    this.rootView = rootView;
    this.statusBar = statusBar;
    this.rvResultItems = rvResultItems;
    this.etSearch = etSearch;
    this.swipeResultRefresh = swipeResultRefresh;
    this.tvSearch = tvSearch;
    this.tvConfirm = tvConfirm;
    this.ivClear = ivClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSearchBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSearchBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting parent supply layout
    // params. The root is attached by addView only when asked, and that call throws on a null
    // parent.
    View root = inflater.inflate(R.layout.activity_chat_search_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSearchBookBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the only way to the error path: any null lookup breaks out to it with
    // id left on the child that failed.
    missingId: {
      id = R.id.status_bar;
      TextView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.rv_result_items;
      // A view found with this id but of a class other than SwipeRecyclerView makes the assignment
      // throw ClassCastException.
      SwipeRecyclerView rvResultItems = ViewBindings.findChildViewById(rootView, id);
      if (rvResultItems == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.swipe_result_refresh;
      SmartRefreshLayout swipeResultRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeResultRefresh == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      // Construction happens only after all seven lookups succeed. The root cast throws
      // ClassCastException unless bind was given a LinearLayout.
      return new ActivityChatSearchBookBinding((LinearLayout) rootView, statusBar, rvResultItems, etSearch, swipeResultRefresh, tvSearch, tvConfirm, ivClear);
    }
    // getResourceName gives the id in package:type/name form. For example, a missing tv_confirm
    // yields a message ending in id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
