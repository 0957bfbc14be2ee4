/*
 * Binds fragment_coin_recharge to its root LinearLayout and three required children:
 * pay_method_layout, package_grid and scroll_view. inflate reads the layout resource and passes
 * the root to bind, which finds each child in that order and wraps them in a holder. The first
 * missing id ends the search with a NullPointerException that names it.
 */
package app.binding;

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
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentCoinRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout payMethodLayout;

  /**
   * This is the androidx GridLayout, not android.widget.GridLayout; the layout must use the
   * androidx class or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final GridLayout packageGrid;

  @NonNull
  public final ScrollView scrollView;

  private FragmentCoinRechargeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout payMethodLayout, @NonNull GridLayout packageGrid, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.payMethodLayout = payMethodLayout;
    this.packageGrid = packageGrid;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the branch below, so parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.fragment_coin_recharge, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves the missing id in place: with
    // package_grid absent, scroll_view is never searched and the message names package_grid.
    missingId: {
      id = R.id.pay_method_layout;
      // pay_method_layout must itself be a LinearLayout or a subclass, since the generic lookup is
      // cast on assignment.
      LinearLayout payMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (payMethodLayout == null) {
        break missingId;
      }

      id = R.id.package_grid;
      GridLayout packageGrid = ViewBindings.findChildViewById(rootView, id);
      if (packageGrid == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentCoinRechargeBinding((LinearLayout) rootView, payMethodLayout, packageGrid, scrollView);
    }
    // Reached only through a break; getResourceName converts the int id into a readable name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
