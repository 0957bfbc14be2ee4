/*
 * Binds a layout with a LinearLayout root to typed fields for a GridLayout, a nested LinearLayout
 * and a ScrollView. inflate creates the layout and calls bind. bind finds the three children in a
 * fixed order, throws a NullPointerException naming the first missing one, and otherwise passes
 * them to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qq.e.union.tt.R;

public final class GridContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The parameters put gridLayout before container, unlike the field order, and bind passes them
   * in this parameter order.
   */
  public GridContentBinding(@NonNull LinearLayout rootView, @NonNull GridLayout gridLayout,
      @NonNull LinearLayout container, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.gridLayout = gridLayout;
    this.container = container;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GridContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493116, parent, false);
    // parent must not be null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the first one that is missing.
    int id;
    missingId: {
      id = 2131296842;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = 2131297208;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // This id comes from the imported R class instead of a literal. It still drives both the
      // lookup and, on failure, the resource name in the message.
      id = R.id_2.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayout; this is checked only after
      // all three children were found.
      return new GridContentBinding((LinearLayout) rootView, gridLayout, container, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
