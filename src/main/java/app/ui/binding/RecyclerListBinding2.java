/*
 * Binds a linear-layout screen containing a RecyclerView and text views. bind requires three
 * children to exist beneath the root, checked in a fixed order, and throws naming the first absent
 * id. The list is exposed as rvItems and the second lookup as firstText. inflate builds the tree
 * from a fixed layout and delegates to bind.
 */
package app.ui.binding;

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

public final class RecyclerListBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView firstText;

  // The delete view is looked up by bind() but not kept in a field.
  public RecyclerListBinding2(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull TextView emptyView, @NonNull TextView delete) {
    this.rootView = rootView;
    this.rvItems = list;
    this.firstText = emptyView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the explicit addView below performs attachment, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131493018, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A lookup that finds nothing returns null instead of throwing, and the break on the next
      // line turns that into the error path.
      id = 2131297664;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = 2131297990;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = 2131298368;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; inflating a layout with another root type makes this
      // throw.
      return new RecyclerListBinding2((LinearLayout) rootView, list, emptyView, delete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the full package-qualified resource name of the id that was
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
