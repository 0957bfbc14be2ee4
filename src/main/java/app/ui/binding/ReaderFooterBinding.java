/*
 * Binds the views of a reader control layout rooted at a FrameLayout and exposes its images, text
 * views, PageSpaceView widgets and seek bar as fields. As with the other holders here, inflate
 * hands the inflated root to bind. bind resolves nineteen child ids in a fixed order and throws a
 * NullPointerException naming the first id that is missing. The local names inside bind and the
 * constructor parameter names do not all match the fields they end up in. The constructor's
 * assignments are the place to check which lookup feeds which field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.frame.reader.widget.PageSpaceView;

public final class ReaderFooterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final PageSpaceView pageSpaceTop;

  @NonNull
  public final TextView rbFangZhen;

  @NonNull
  public final TextView rbFuGai;

  @NonNull
  public final TextView rbHuaDong;

  @NonNull
  public final PageSpaceView pageSpaceBottom;

  @NonNull
  public final TextView rbNone;

  @NonNull
  public final PageSpaceView pageSpaceSide;

  @NonNull
  public final TextView leftLabelText;

  @NonNull
  public final TextView rightLabelText;

  @NonNull
  public final AppCompatSeekBar progressSeekBar;

  @NonNull
  public final TextView tvSystemFont;

  @NonNull
  public final TextView hintText;

  /**
   * Parameter order mirrors bind's lookups; adding a view means changing the fields, this list,
   * the assignments and the final call in bind together.
   */
  public ReaderFooterBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageLeft,
      @NonNull ImageView imageRight, @NonNull TextView titleText,
      @NonNull LinearLayout topLayout, @NonNull TextView labelText,
      @NonNull LinearLayout containerLayout, @NonNull PageSpaceView pageSpaceTop,
      @NonNull TextView pageCountText, @NonNull TextView currentPageText,
      @NonNull TextView totalPageText, @NonNull PageSpaceView pageSpaceBottom,
      @NonNull TextView progressLabelText, @NonNull PageSpaceView pageSpaceSide,
      @NonNull TextView leftLabelText, @NonNull TextView rightLabelText,
      @NonNull LinearLayout bottomLayout, @NonNull AppCompatSeekBar progressSeekBar,
      @NonNull TextView statusText, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.titleText = titleText;
    this.labelText = labelText;
    this.containerLayout = containerLayout;
    this.pageSpaceTop = pageSpaceTop;
    // The view looked up as pageCountText is stored in rbFangZhen, and the next two lines store
    // currentPageText in rbFuGai and totalPageText in rbHuaDong.
    this.rbFangZhen = pageCountText;
    this.rbFuGai = currentPageText;
    this.rbHuaDong = totalPageText;
    this.pageSpaceBottom = pageSpaceBottom;
    // The view looked up as progressLabelText is stored in rbNone.
    this.rbNone = progressLabelText;
    this.pageSpaceSide = pageSpaceSide;
    this.leftLabelText = leftLabelText;
    this.rightLabelText = rightLabelText;
    this.progressSeekBar = progressSeekBar;
    // The view looked up as statusText is stored in tvSystemFont.
    this.tvSystemFont = statusText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment, if requested, happens through addView,
    // so bind receives the inflated root itself.
    View root = inflater.inflate(2131492996, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderFooterBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Example: if the first six views are found and pageSpaceTop is missing, id holds
    // pageSpaceTop's value at the break and the exception names that resource.
    missingId: {
      id = 2131297030;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = 2131297031;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = 2131297085;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297156;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = 2131297191;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131297219;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // Each PageSpaceView lookup casts the found view to that class, so a different view type
      // under this id throws ClassCastException instead of breaking out.
      id = 2131297508;
      PageSpaceView pageSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (pageSpaceTop == null) {
        break missingId;
      }

      id = 2131297526;
      TextView pageCountText = ViewBindings.findChildViewById(rootView, id);
      if (pageCountText == null) {
        break missingId;
      }

      id = 2131297529;
      TextView currentPageText = ViewBindings.findChildViewById(rootView, id);
      if (currentPageText == null) {
        break missingId;
      }

      id = 2131297532;
      TextView totalPageText = ViewBindings.findChildViewById(rootView, id);
      if (totalPageText == null) {
        break missingId;
      }

      id = 2131297534;
      PageSpaceView pageSpaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (pageSpaceBottom == null) {
        break missingId;
      }

      id = 2131297540;
      TextView progressLabelText = ViewBindings.findChildViewById(rootView, id);
      if (progressLabelText == null) {
        break missingId;
      }

      id = 2131297541;
      PageSpaceView pageSpaceSide = ViewBindings.findChildViewById(rootView, id);
      if (pageSpaceSide == null) {
        break missingId;
      }

      id = 2131297564;
      TextView leftLabelText = ViewBindings.findChildViewById(rootView, id);
      if (leftLabelText == null) {
        break missingId;
      }

      id = 2131297570;
      TextView rightLabelText = ViewBindings.findChildViewById(rootView, id);
      if (rightLabelText == null) {
        break missingId;
      }

      id = 2131297653;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131297711;
      AppCompatSeekBar progressSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (progressSeekBar == null) {
        break missingId;
      }

      id = 2131298335;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131298440;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout. The arguments
      // must follow the constructor order exactly, because many neighbouring parameters share the
      // TextView type and a swap would still compile.
      return new ReaderFooterBinding((FrameLayout) rootView, imageLeft, imageRight, titleText,
          topLayout, labelText, containerLayout, pageSpaceTop, pageCountText, currentPageText,
          totalPageText, pageSpaceBottom, progressLabelText, pageSpaceSide, leftLabelText,
          rightLabelText, bottomLayout, progressSeekBar, statusText, hintText);
    }
    // Reached only through a break, with id naming the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
