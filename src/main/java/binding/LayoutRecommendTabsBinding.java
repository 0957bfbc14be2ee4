/*
 * Binds R.layout.layout_recommend_tabs, exposing the LinearLayout root and one inner LinearLayout,
 * ll_tabs, found among its descendants. bind throws NullPointerException naming ll_tabs if that
 * view is absent.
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
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class LayoutRecommendTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a separate view from rootView even though both are LinearLayouts. The lookup searches
   * beneath the root, so an id on the root itself does not satisfy it.
   */
  @NonNull
  public final LinearLayout llTabs;

  private LayoutRecommendTabsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTabs) {
    this.rootView = rootView;
    this.llTabs = llTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true the root is added by hand below, and parent
    // must be non-null.
    View root = inflater.inflate(R.layout.layout_recommend_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendTabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_tabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      // The root cast runs only after ll_tabs is found.
      return new LayoutRecommendTabsBinding((LinearLayout) rootView, llTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
