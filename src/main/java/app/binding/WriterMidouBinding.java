/*
 * Holds typed references to the views of the writer_midou layout: a LinearLayout root holding a
 * content area, withdraw and income buttons, text fields for income, balance and withdrawn
 * amounts, a tab layout and a ViewPager2. Callers go through inflate, which builds the view tree
 * and passes its root to bind. bind looks up each child by id and throws on the first one that is
 * absent, so a binding only exists when every field is set.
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
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class WriterMidouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RoundButton withdrawButton;

  @NonNull
  public final RoundButton incomeButton;

  @NonNull
  public final TextView income;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView withdrawn;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPage2;

  private WriterMidouBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content, @NonNull RoundButton withdrawButton, @NonNull RoundButton incomeButton, @NonNull TextView income, @NonNull TextView balance, @NonNull TextView withdrawn, @NonNull DslTabLayout tabLayout, @NonNull ViewPager2 viewPage2) {
    this.rootView = rootView;
    this.content = content;
    this.withdrawButton = withdrawButton;
    this.incomeButton = incomeButton;
    this.income = income;
    this.balance = balance;
    this.withdrawn = withdrawn;
    this.tabLayout = tabLayout;
    this.viewPage2 = viewPage2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WriterMidouBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a container, and the caller
    // adds the returned root wherever it wants.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriterMidouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent so its root gets that container's layout params, but
    // it is not attached yet, so this call returns the layout's own root rather than the parent
    // that bind could not use.
    View root = inflater.inflate(R.layout.writer_midou, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; addView appends the root as the
      // parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriterMidouBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup misses and breaks out of this
    // block, id still names the view that was not found.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.withdraw_button;
      RoundButton withdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      id = R.id.income_button;
      RoundButton incomeButton = ViewBindings.findChildViewById(rootView, id);
      if (incomeButton == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.withdrawn;
      TextView withdrawn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawn == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_page_2;
      ViewPager2 viewPage2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPage2 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind throws a ClassCastException when given a
      // view that is not a LinearLayout.
      return new WriterMidouBinding((LinearLayout) rootView, content, withdrawButton, incomeButton, income, balance, withdrawn, tabLayout, viewPage2);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so a missing
    // balance view reports its resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
