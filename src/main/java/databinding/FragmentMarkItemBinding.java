/*
 * Binds fragment_mark_item: a LinearLayout root and one nested LinearLayout, ll_container, exposed
 * as llContainer. inflate creates the tree and forwards it to bind, which looks up ll_container
 * and throws if it is absent.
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

public final class FragmentMarkItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same class as the root but a distinct view, found by id among rootView's children rather than
   * being rootView itself.
   */
  @NonNull
  public final LinearLayout llContainer;

  private FragmentMarkItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mark_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarkItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_container;
      // The found view is cast to LinearLayout on assignment. A view of another type under
      // ll_container throws ClassCastException before the null check is reached.
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      return new FragmentMarkItemBinding((LinearLayout) rootView, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
