/*
 * Binds a list-screen layout with a LinearLayout root to seventeen public fields. They cover an
 * image, a divider view, a SwipeRecyclerView, a SmartRefreshLayout, several text views, an icon
 * and four row layouts. bind performs eighteen lookups in two styles. The first ten share the id
 * variable and break out of the labeled block to a common throw. The last eight each throw inline,
 * using a named resource constant. Either way an absent child ends the bind with a
 * NullPointerException naming its resource. inflate inflates the layout and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mileno.book.widget.GeneralImageView;
import com.qq.e.union.tt.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import android.widget.ImageView;

public final class RefreshListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GeneralImageView imageView;

  /**
   * Holds the plain View found by the line id; it is not a layout despite the field name.
   */
  @NonNull
  public final View baselineLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * rvItems and swipeRefresh receive the constructor's recyclerView and refreshLayout arguments
   * respectively.
   */
  @NonNull
  public final SwipeRecyclerView rvItems;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitleText;

  /**
   * The row fields are declared in the order four, two, three, one. The constructor and the call
   * in bind follow that same order, and since all four are LinearLayouts a positional swap would
   * compile unnoticed.
   */
  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowOne;

  // layout is required by bind() but not kept.
  public RefreshListBinding(@NonNull LinearLayout rootView, @NonNull GeneralImageView imageView,
      @NonNull View lineView, @NonNull LinearLayout layout, @NonNull LinearLayout contentLayout,
      @NonNull RelativeLayout topLayout, @NonNull RelativeLayout bottomLayout,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView titleText,
      @NonNull ImageView icon,
      @NonNull TextView subtitleText,
      @NonNull LinearLayout rowFour,
      @NonNull LinearLayout rowTwo,
      @NonNull LinearLayout rowThree,
      @NonNull LinearLayout rowOne) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.baselineLayout = lineView;
    this.contentLayout = contentLayout;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.rvItems = recyclerView;
    this.swipeRefresh = refreshLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.titleText = titleText;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.rowFour = rowFour;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowOne = rowOne;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then attached by hand when requested. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(2131493084, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    missingId: {
      id = 2131296840;
      // Lookups stop at the first miss. If both imageView and refreshLayout are absent, only the
      // imageView id appears in the message.
      GeneralImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This id comes from the imported R class of another package, not from the app R class used
      // by the later lookups.
      id = R.id.line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = 2131297137;
      // Fetched only so that its absence aborts the bind. The constructor receives it but keeps no
      // field for it.
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131297283;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131297618;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = 2131297622;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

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

      id = 2131298012;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131298437;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // From here each lookup throws inline instead of breaking, so id is not updated. Each
      // message is built from the same constant that was searched for.
      TextView titleText =
          ViewBindings.findChildViewById(rootView, com.mileno.book.R.id.title_text);
      if (titleText == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(com.mileno.book.R.id.title_text)));
      }

      ImageView icon =
          ViewBindings.findChildViewById(rootView, com.mileno.book.R.id.icon);
      if (icon == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(com.mileno.book.R.id.icon)));
      }

      TextView subtitleText =
          ViewBindings.findChildViewById(rootView, com.mileno.book.R.id.subtitle_text);
      if (subtitleText == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(com.mileno.book.R.id.subtitle_text)));
      }

      LinearLayout rowFour =
          ViewBindings.findChildViewById(rootView, com.mileno.book.R.id.row_four);
      if (rowFour == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(com.mileno.book.R.id.row_four)));
      }

      LinearLayout rowTwo =
          ViewBindings.findChildViewById(rootView, com.mileno.book.R.id.row_two);
      if (rowTwo == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(com.mileno.book.R.id.row_two)));
      }

      LinearLayout rowThree =
          ViewBindings.findChildViewById(rootView, com.mileno.book.R.id.row_three);
      if (rowThree == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(com.mileno.book.R.id.row_three)));
      }

      LinearLayout rowOne =
          ViewBindings.findChildViewById(rootView, com.mileno.book.R.id.row_one);
      if (rowOne == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(com.mileno.book.R.id.row_one)));
      }

      // The root must be a LinearLayout or the cast throws. The row arguments go in the order
      // four, two, three, one to match the constructor.
      return new RefreshListBinding((LinearLayout) rootView, imageView, lineView, layout,
          contentLayout, topLayout, bottomLayout, recyclerView, refreshLayout, firstTextView,
          secondTextView, titleText, icon, subtitleText, rowFour, rowTwo, rowThree, rowOne);
    }
    // Reached only by a break from the first ten lookups, with id holding the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
