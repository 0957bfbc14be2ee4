/*
 * Binds fragment_chat_forward, whose only required child is the RecyclerView rv_items. inflate
 * reads the layout and passes its root to bind, which finds that child and wraps it together with
 * the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentChatForwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItems;

  private FragmentChatForwardBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvItems) {
    this.rootView = rootView;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the next lines, so parent here only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_chat_forward, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatForwardBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the lookup is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With a single lookup no labeled block is needed; the id constant is used directly in both
    // the search and the error message.
    RecyclerView rvItems = ViewBindings.findChildViewById(rootView, R.id.rv_items);
    if (rvItems == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rv_items)));
    }
    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new FragmentChatForwardBinding((LinearLayout) rootView, rvItems);
  }
}
