/*
 * Binds a panel rooted in a FrameLayout that contains two TextViews, a LinearLayout container and
 * a RecyclerView, all required. Both inflate paths end in bind, which finds each child by ID in a
 * set order. bind then either returns the binding or throws, naming the first ID it could not
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qq.e.union.tt.R;

public final class RecyclerPanelBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameter order follows bind's lookup order (footerText, contentContainer, recyclerView,
   * headerText), not the field order. The two TextView slots can be swapped without a compile
   * error.
   */
  public RecyclerPanelBinding2(@NonNull FrameLayout rootView, @NonNull TextView footerText,
      @NonNull LinearLayout contentContainer, @NonNull RecyclerView recyclerView,
      @NonNull TextView headerText) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.footerText = footerText;
    this.headerText = headerText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPanelBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPanelBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root, which bind later casts
    // to FrameLayout.
    View root = inflater.inflate(2131493133, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPanelBinding2 bind(@NonNull View rootView) {
    // Breaking out of this block means the child view with `id` is missing.
    int id;
    missingId: {
      id = 2131296492;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // R.id.content is also used in ProfileScrollBinding for a ScrollView. Each lookup only
      // searches beneath its own root, and the typed variable here requires the view to be a
      // LinearLayout.
      id = R.id.content;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = 2131297655;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297998;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      return new RecyclerPanelBinding2((FrameLayout) rootView, footerText, contentContainer,
          recyclerView, headerText);
    }
    // getResourceName turns the failed ID into its name for the exception text. It needs id to be
    // a resource the app knows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
