/*
 * Keeps typed references to the six required child views of the home_tab layout plus its
 * LinearLayout root. inflate builds the tree and hands the root to bind. bind looks up each child
 * by ID in a fixed order and either returns a complete instance or throws on the first missing
 * one, so every public field is non-null once an instance exists.
 */
package binding;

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
import com.google.android.material.tabs.TabLayout;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class HomeTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 viewPage2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView vSign;

  @NonNull
  public final View vLogin;

  @NonNull
  public final TextView vMessage;

  @NonNull
  public final TextView tvReadTime;

  private HomeTabBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPage2, @NonNull TabLayout tabLayout, @NonNull TextView vSign, @NonNull View vLogin, @NonNull TextView vMessage, @NonNull TextView tvReadTime) {
    this.rootView = rootView;
    this.viewPage2 = viewPage2;
    this.tabLayout = tabLayout;
    this.vSign = vSign;
    this.vLogin = vLogin;
    this.vMessage = vMessage;
    this.tvReadTime = tvReadTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params, and attaching
    // happens below, so the inflated root itself reaches bind.
    View root = inflater.inflate(R.layout.home_tab, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabBinding bind(@NonNull View rootView) {
    // Tracks the ID under test so that, after a break, the message names the first view not found.
    int id;
    missingId: {
      id = R.id.view_page2;
      ViewPager2 viewPage2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPage2 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.v_sign;
      TextView vSign = ViewBindings.findChildViewById(rootView, id);
      if (vSign == null) {
        break missingId;
      }

      id = R.id.v_login;
      View vLogin = ViewBindings.findChildViewById(rootView, id);
      if (vLogin == null) {
        break missingId;
      }

      id = R.id.v_message;
      TextView vMessage = ViewBindings.findChildViewById(rootView, id);
      if (vMessage == null) {
        break missingId;
      }

      id = R.id.tv_read_time;
      TextView tvReadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReadTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new HomeTabBinding((LinearLayout) rootView, viewPage2, tabLayout, vSign, vLogin, vMessage, tvReadTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: view_page2 is found and tab_layout is absent, so id is still R.id.tab_layout and
    // the message ends with that resource's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
