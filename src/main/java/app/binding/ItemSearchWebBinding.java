/*
 * Wraps the item_search_web layout, exposing its LinearLayout root and the single text view
 * tv_search_web. inflate inflates the layout and hands the root to bind. bind either returns a
 * binding with both references set or throws a NullPointerException naming tv_search_web when that
 * view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemSearchWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null on a returned binding, since bind throws before construction when tv_search_web
   * cannot be found.
   */
  @NonNull
  public final TextView tvSearchWeb;

  private ItemSearchWebBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSearchWeb) {
    this.rootView = rootView;
    this.tvSearchWeb = tvSearchWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_search_web;
      TextView tvSearchWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchWeb == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with a ClassCastException if the layout root is another
      // view type.
      return new ItemSearchWebBinding((LinearLayout) rootView, tvSearchWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
