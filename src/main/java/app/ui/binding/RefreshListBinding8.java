/*
 * Binds a layout with a RelativeLayout root containing a frame container, two images, a
 * SwipeRecyclerView, a SmartRefreshLayout, two DslTabLayout tab bars, two BaselineLayouts and
 * three text views. inflate turns the layout into views and hands the root to bind. bind looks up
 * the twelve children in a fixed order, throws with the resource name of the first one absent, and
 * passes them all to the constructor. The constructor copies views into public final fields for
 * callers, and getRoot returns the RelativeLayout so it can be shown or added to a parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.internal.BaselineLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class RefreshListBinding8 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BaselineLayout baselineLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SwipeRecyclerView rvItems;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final DslTabLayout secondTabLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  public RefreshListBinding8(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull SwipeRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull DslTabLayout tabLayout,
      @NonNull DslTabLayout tabLayout2, @NonNull BaselineLayout baselineLayout,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull BaselineLayout baselineLayout2) {
    this.rootView = rootView;
    // The baselineLayout field receives baselineLayout2, the last view bind finds, not the
    // parameter named baselineLayout. In the same way textView1, textView2 and textView3 take the
    // three text views in the order bind finds them.
    this.baselineLayout = baselineLayout2;
    this.frameContainer = frameContainer;
    this.imageView = imageView;
    this.rvItems = recyclerView;
    this.swipeRefresh = refreshLayout;
    this.tabLayout = tabLayout;
    this.secondTabLayout = tabLayout2;
    this.textView1 = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding8 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding8 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root is returned; a given parent still
    // supplies layout params, and adding it is left to the check below, which needs a non-null
    // parent.
    View root = inflater.inflate(2131493090, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding8 bind(@NonNull View rootView) {
    // Looks up each required child in turn and reports the first one that is missing.
    int id;
    // A failed lookup breaks out of this block with id holding that lookup's id, which the lines
    // after the block turn into an error; success returns from inside the block.
    missingId: {
      id = 2131296811;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = 2131296907;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131296962;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // This is the same numeric id the RecyclerView in ProfileDetailBinding uses, but here the
      // view must be a SwipeRecyclerView, or the typed assignment throws ClassCastException.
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

      id = 2131297808;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131297809;
      DslTabLayout tabLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout2 == null) {
        break missingId;
      }

      id = 2131297810;
      BaselineLayout baselineLayout = ViewBindings.findChildViewById(rootView, id);
      if (baselineLayout == null) {
        break missingId;
      }

      id = 2131298054;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = 2131298327;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131298368;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = 2131298533;
      BaselineLayout baselineLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (baselineLayout2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, so both BaselineLayouts are passed,
      // one in the middle of the list and one at its end; keep the two orders in step when adding
      // a view.
      return new RefreshListBinding8((RelativeLayout) rootView, frameContainer, imageView,
          imageView2, recyclerView, refreshLayout, tabLayout, tabLayout2, baselineLayout,
          textView15, textView7, textView14, baselineLayout2);
    }
    // Reached only after a break; getResourceName gives the readable id name for the message, and
    // throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
