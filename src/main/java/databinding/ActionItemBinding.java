/*
 * Inflates the action_item_2 layout and keeps its LinearLayout root together with the child whose
 * id is action_view, so callers reach that view through a field instead of a lookup. Both inflate
 * overloads end in bind, which builds the object only after it has found that child.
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
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ActionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View actionView;

  private ActionItemBinding(@NonNull LinearLayout rootView, @NonNull View actionView) {
    this.rootView = rootView;
    this.actionView = actionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to shape the root's layout params and never attaches it. The
    // addView below does the attaching, so attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.action_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and leaves id holding the resource that
    // was not found.
    missingId: {
      id = R.id.action_view;
      View actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new ActionItemBinding((LinearLayout) rootView, actionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
