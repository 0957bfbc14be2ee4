/*
 * Binds the task-record-list layout, exposing two total counters, a title, a list and a refresh
 * layout as final fields. Either inflate overload inflates the layout and hands the root to bind.
 * bind requires five views, checks them in a fixed order, and builds the binding only when all of
 * them exist; otherwise it throws, naming the first missing id.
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

public final class FragmentTaskRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView totalTicket;

  @NonNull
  public final TextView totalDone;

  /**
   * The list and the refresh layout are found independently by id; nothing here checks that one
   * sits inside the other, and no adapter or refresh listener is attached.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  private FragmentTaskRecordListBinding(@NonNull LinearLayout rootView, @NonNull TextView totalTicket, @NonNull TextView totalDone, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.totalTicket = totalTicket;
    this.totalDone = totalDone;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same detach-then-addView sequence as the other bindings applies, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_task_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskRecordListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run total_ticket, total_done, recycler_view, refresh_layout, title; only the first
    // absent id in that order appears in the exception.
    missingId: {
      id = R.id.total_ticket;
      TextView totalTicket = ViewBindings.findChildViewById(rootView, id);
      if (totalTicket == null) {
        break missingId;
      }

      id = R.id.total_done;
      TextView totalDone = ViewBindings.findChildViewById(rootView, id);
      if (totalDone == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed, so a root of another
      // class fails with ClassCastException rather than the missing-id exception.
      return new FragmentTaskRecordListBinding((LinearLayout) rootView, totalTicket, totalDone, recyclerView, refreshLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
