/*
 * Binds the chat_book_list layout: a SmartRefreshLayout, a SwipeRecyclerView, a LinearLayout named
 * content and a RoundButton under a LinearLayout root. inflate builds the tree and hands the root
 * to bind. bind finds the four children by id and passes them to the private constructor; a child
 * that cannot be found makes bind throw.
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

public final class ChatBookListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout swipeResultRefresh;

  @NonNull
  public final SwipeRecyclerView rvResultItems;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RoundButton btnSend;

  /**
   * Called only from bind, with every view already checked for null.
   */
  private ChatBookListBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout swipeResultRefresh, @NonNull SwipeRecyclerView rvResultItems, @NonNull LinearLayout content, @NonNull RoundButton btnSend) {
    this.rootView = rootView;
    this.swipeResultRefresh = swipeResultRefresh;
    this.rvResultItems = rvResultItems;
    this.content = content;
    this.btnSend = btnSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but never attaches there, so the view handed
    // to bind is the LinearLayout root.
    View root = inflater.inflate(R.layout.chat_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBookListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run swipe_result_refresh, rv_result_items, content, btn_send; if rv_result_items and
    // btn_send are both absent, the break fires at rv_result_items and the message names it.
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

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.btn_send;
      RoundButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the bound root is not a LinearLayout, even
      // when all four children were found.
      return new ChatBookListBinding((LinearLayout) rootView, swipeResultRefresh, rvResultItems, content, btnSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
