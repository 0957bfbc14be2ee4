/*
 * Binds the order_list layout: a LinearLayout root with a header layout, a ViewPager2, a tab
 * layout, filter and more buttons, score, summary and read-data text views and a star rating bar.
 * inflate builds the view tree and hands it to bind. bind resolves the nine required children in a
 * fixed order and throws on the first one that is missing. The resulting instance only hands out
 * the views it was built with.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.mileno.book.widget.StarRatingBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.angcyo.tablayout.DslTabLayout;
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class OrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ViewPager2 viewPage2;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final RoundButton filterButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final StarRatingBar ratingBar;

  @NonNull
  public final TextView txtSummary;

  @NonNull
  public final TextView txtReadData;

  private OrderListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerLayout, @NonNull ViewPager2 viewPage2, @NonNull DslTabLayout tabLayout, @NonNull RoundButton filterButton, @NonNull ImageView moreButton, @NonNull TextView txtScore, @NonNull StarRatingBar ratingBar, @NonNull TextView txtSummary, @NonNull TextView txtReadData) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.viewPage2 = viewPage2;
    this.tabLayout = tabLayout;
    this.filterButton = filterButton;
    this.moreButton = moreButton;
    this.txtScore = txtScore;
    this.ratingBar = ratingBar;
    this.txtSummary = txtSummary;
    this.txtReadData = txtReadData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the root take layout params from parent, while the
    // addView below does the attaching. This way one bind call covers both cases.
    View root = inflater.inflate(R.layout.order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so its last value survives the break. Each step
    // overwrites it before the lookup. For example, a layout lacking tab_layout passes the
    // header_layout and view_page2 checks and breaks with id set to R.id.tab_layout.
    int id;
    missingId: {
      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.view_page2;
      ViewPager2 viewPage2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPage2 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.filter_button;
      RoundButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.more_button;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.txt_score;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      StarRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.txt_summary;
      TextView txtSummary = ViewBindings.findChildViewById(rootView, id);
      if (txtSummary == null) {
        break missingId;
      }

      id = R.id.txt_read_data;
      TextView txtReadData = ViewBindings.findChildViewById(rootView, id);
      if (txtReadData == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new OrderListBinding((LinearLayout) rootView, headerLayout, viewPage2, tabLayout, filterButton, moreButton, txtScore, ratingBar, txtSummary, txtReadData);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
