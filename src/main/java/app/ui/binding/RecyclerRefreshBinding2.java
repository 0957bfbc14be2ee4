/*
 * Binds a RelativeLayout-rooted screen to final fields: nine RoundButtons, a SwipeRecyclerView and
 * a SmartRefreshLayout. The inflate overloads create the root and pass it to bind. bind performs
 * thirteen required lookups in a fixed order, two of them for LinearLayouts, and constructs the
 * binding only when all succeed. A missing child ends bind with a NullPointerException naming that
 * child's resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class RecyclerRefreshBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundButton button1;

  @NonNull
  public final RoundButton button10;

  @NonNull
  public final RoundButton button11;

  @NonNull
  public final RoundButton button12;

  @NonNull
  public final RoundButton button13;

  @NonNull
  public final RoundButton button2;

  @NonNull
  public final RoundButton button3;

  @NonNull
  public final RoundButton button4;

  @NonNull
  public final RoundButton button5;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Argument order must match bind's call: the root, two LinearLayouts, then the buttons in the
   * order 1, 10, 11, 12, 13, 2, 3, 4, 5, then the recycler and the refresh layout. Swapping two
   * RoundButton arguments would still compile but would put views into the wrong fields.
   */
  public RecyclerRefreshBinding2(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6,
      @NonNull RoundButton button1, @NonNull RoundButton button10, @NonNull RoundButton button11,
      @NonNull RoundButton button12, @NonNull RoundButton button13, @NonNull RoundButton button2,
      @NonNull RoundButton button3, @NonNull RoundButton button4, @NonNull RoundButton button5,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button10 = button10;
    this.button11 = button11;
    this.button12 = button12;
    this.button13 = button13;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerRefreshBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerRefreshBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root that bind expects. A true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(2131493064, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerRefreshBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      // The two LinearLayout lookups are required like every other one. If either is absent, bind
      // throws before any button is checked.
      id = 2131297206;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = 2131297284;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      // Buttons are looked up in the order 1, 10, 11, 12, 13, 2, 3, 4, 5. This follows the
      // ascending id values rather than the numeric suffixes of the names.
      id = 2131297530;
      RoundButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = 2131297535;
      RoundButton button10 = ViewBindings.findChildViewById(rootView, id);
      if (button10 == null) {
        break missingId;
      }

      id = 2131297549;
      RoundButton button11 = ViewBindings.findChildViewById(rootView, id);
      if (button11 == null) {
        break missingId;
      }

      id = 2131297550;
      RoundButton button12 = ViewBindings.findChildViewById(rootView, id);
      if (button12 == null) {
        break missingId;
      }

      id = 2131297560;
      RoundButton button13 = ViewBindings.findChildViewById(rootView, id);
      if (button13 == null) {
        break missingId;
      }

      id = 2131297567;
      RoundButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = 2131297573;
      RoundButton button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = 2131297584;
      RoundButton button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = 2131297586;
      RoundButton button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      // The recycler and refresh layout are checked last, so a layout missing one of them still
      // passes every button lookup first.
      id = 2131297664;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297786;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new RecyclerRefreshBinding2((RelativeLayout) rootView, linearLayout5, linearLayout6,
          button1, button10, button11, button12, button13, button2, button3, button4, button5,
          recyclerView, refreshLayout);
    }
    // id holds the last value assigned before the break. For example, if everything through
    // button3 is found but button4 is missing, id is button4's value and its resource name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
