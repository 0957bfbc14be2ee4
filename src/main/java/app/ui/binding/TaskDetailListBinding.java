/*
 * Exposes a SwipeRecyclerView list, a SmartRefreshLayout and two summary TextViews from
 * task_detail_list under a LinearLayout root. inflate produces the tree and bind locates the four
 * views by id, in the order list, refresh layout, ticket total, done count. Any missing view stops
 * construction with an exception naming its id. The holder only stores references; it sets no
 * adapters, listeners or text.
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

public final class TaskDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView rvItems;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView totalTicket;

  @NonNull
  public final TextView totalDoneCount;

  /**
   * Private; all five references are set once here and cannot be reassigned afterwards.
   */
  private TaskDetailListBinding(@NonNull LinearLayout rootView, @NonNull SwipeRecyclerView rvItems, @NonNull SmartRefreshLayout swipeRefresh, @NonNull TextView totalTicket, @NonNull TextView totalDoneCount) {
    this.rootView = rootView;
    this.rvItems = rvItems;
    this.swipeRefresh = swipeRefresh;
    this.totalTicket = totalTicket;
    this.totalDoneCount = totalDoneCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to supply layout parameters during inflation; when attachToParent is
    // true, it must be non-null for the addView below.
    View root = inflater.inflate(R.layout.task_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDetailListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers rootView's descendants, so the list is found wherever it sits in the
      // tree, including inside the refresh layout.
      id = R.id.rv_items;
      SwipeRecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      // The refresh layout is looked up separately from the list, so the binding does not rely on
      // either view being a direct child of the other.
      SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.total_ticket;
      TextView totalTicket = ViewBindings.findChildViewById(rootView, id);
      if (totalTicket == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means every earlier id was present.
      id = R.id.total_done_count;
      TextView totalDoneCount = ViewBindings.findChildViewById(rootView, id);
      if (totalDoneCount == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new TaskDetailListBinding((LinearLayout) rootView, rvItems, swipeRefresh, totalTicket, totalDoneCount);
    }
    // Reached only by a break, with id naming the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
