/*
 * Binds the timer_dialog layout, exposing its single swipe recycler view rv_items under a
 * LinearLayout root. inflate builds the tree and passes it to bind, which resolves rv_items or
 * throws a NullPointerException carrying that view's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class TimerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView rvItems;

  private TimerDialogBinding(@NonNull LinearLayout rootView, @NonNull SwipeRecyclerView rvItems) {
    this.rootView = rootView;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the layout's LinearLayout for bind; attachToParent then
    // adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.timer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimerDialogBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any failure always reports rv_items; the labeled block keeps the same
    // shape as the multi-view bindings.
    missingId: {
      id = R.id.rv_items;
      SwipeRecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; any other root type throws ClassCastException here.
      return new TimerDialogBinding((LinearLayout) rootView, rvItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
