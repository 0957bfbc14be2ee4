/*
 * Binds the move_group layout: a cancel TextView, a RecyclerView of items and a new-group
 * TextView. inflate creates the tree and delegates to bind. Unlike the other bindings here, bind
 * first rejects a null root with its own message. It then looks up the three children in order and
 * builds the binding only if all are present.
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
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class MoveGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  /**
   * A plain RecyclerView. Setting its adapter and layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvNewGroup;

  /**
   * Private, so instances come only from bind after all three lookups succeed.
   */
  private MoveGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull RecyclerView rvItems, @NonNull TextView tvNewGroup) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.rvItems = rvItems;
    this.tvNewGroup = tvNewGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoveGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view. A non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.move_group, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoveGroupBinding bind(@NonNull View rootView) {
    // Fails fast with the message rootView instead of failing later inside a lookup or
    // getResources.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    int id;
    // id holds the current lookup. A break leaves it naming the first missing child.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tv_new_group;
      TextView tvNewGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvNewGroup == null) {
        break missingId;
      }

      // The cast needs the move_group root to be a LinearLayout.
      return new MoveGroupBinding((LinearLayout) rootView, btnCancel, rvItems, tvNewGroup);
    }
    // For example, with rv_items absent, btn_cancel is found and the message ends in :id/rv_items.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
