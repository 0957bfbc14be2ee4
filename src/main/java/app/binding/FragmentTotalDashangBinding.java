/*
 * Binds the fragment_total_dashang layout: a ViewPager2, a DslTabLayout and two TextViews, for an
 * amount and a count. Either inflate overload inflates the layout and passes the root to bind.
 * bind checks four ids in order and returns a binding only when all are present; the first missing
 * one is reported in a NullPointerException.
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
import androidx.viewpager2.widget.ViewPager2;
import com.angcyo.tablayout.DslTabLayout;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentTotalDashangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.view_pager, while the tabs binding uses view_pager2, so the two layouts
   * name their pagers with different ids.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final DslTabLayout tabLayout;

  /**
   * Both text views keep the layout's initial text; no number formatting or updating happens here.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCount;

  private FragmentTotalDashangBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager, @NonNull DslTabLayout tabLayout, @NonNull TextView tvAmount, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTotalDashangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTotalDashangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_total_dashang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTotalDashangBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is view_pager, tab_layout, tv_amount, tv_count. If tv_amount and tv_count are
    // both missing, only tv_amount is named.
    missingId: {
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The root cast runs last, after all four lookups, so a non-LinearLayout root fails with
      // ClassCastException.
      return new FragmentTotalDashangBinding((LinearLayout) rootView, viewPager, tabLayout, tvAmount, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
