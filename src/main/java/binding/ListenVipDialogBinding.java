/*
 * Wraps the listen_vip_dialog layout and exposes typed, non-null references to its list view and
 * two buttons. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up each required child by ID in a fixed order and throws as soon as one is absent, so a
 * returned instance always holds all three views.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ListenVipDialogBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the supplied view to LinearLayout, so the layout's top
   * element must be one, or a ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView rvVipList;

  @NonNull
  public final RoundButton confirmButton;

  @NonNull
  public final RoundButton closeButton;

  private ListenVipDialogBinding(@NonNull LinearLayout rootView, @NonNull SwipeRecyclerView rvVipList, @NonNull RoundButton confirmButton, @NonNull RoundButton closeButton) {
    this.rootView = rootView;
    this.rvVipList = rvVipList;
    this.confirmButton = confirmButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListenVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no parent layout params to apply, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListenVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root instead of the parent. A non-null
    // parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.listen_vip_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent is only valid together with
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListenVipDialogBinding bind(@NonNull View rootView) {
    // Keeps the ID currently being looked up, so a break names the first missing view. For
    // example, if confirm_button is absent, id still holds its ID and close_button is never
    // searched.
    int id;
    missingId: {
      id = R.id.rv_vip_list;
      SwipeRecyclerView rvVipList = ViewBindings.findChildViewById(rootView, id);
      if (rvVipList == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      RoundButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      RoundButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new ListenVipDialogBinding((LinearLayout) rootView, rvVipList, confirmButton, closeButton);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
