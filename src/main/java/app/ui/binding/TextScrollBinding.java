/*
 * Binds the text_scroll layout, a FrameLayout root, to a ScrollView and nine TextViews: a title, a
 * body, a footer and six numbered lines. Both inflate overloads end in bind. bind checks ten ids
 * in order, starting with scroll_title and content, and throws naming the first one missing. The
 * fields are final and are set only through the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qq.e.union.tt.R;

public final class TextScrollBinding implements ViewBinding {
  /**
   * Filled by casting bind's argument to FrameLayout after every child lookup has passed.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Resolved from the id scroll_title.
   */
  @NonNull
  public final TextView titleView;

  /**
   * Resolved from the id content.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final TextView footerView;

  /**
   * line1View to line6View map in order to the ids line_1 to line_6.
   */
  @NonNull
  public final TextView line1View;

  @NonNull
  public final TextView line2View;

  @NonNull
  public final TextView line3View;

  @NonNull
  public final TextView line4View;

  @NonNull
  public final TextView line5View;

  @NonNull
  public final TextView line6View;

  /**
   * Arguments are positional, and nine of the ten children share the TextView type, so a swap of
   * arguments would not show up as a type error.
   */
  public TextScrollBinding(@NonNull FrameLayout rootView, @NonNull TextView titleView,
      @NonNull ScrollView scrollView, @NonNull TextView bodyView, @NonNull TextView footerView,
      @NonNull TextView line1View, @NonNull TextView line2View, @NonNull TextView line3View,
      @NonNull TextView line4View, @NonNull TextView line5View, @NonNull TextView line6View) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.scrollView = scrollView;
    this.bodyView = bodyView;
    this.footerView = footerView;
    this.line1View = line1View;
    this.line2View = line2View;
    this.line3View = line3View;
    this.line4View = line4View;
    this.line5View = line5View;
    this.line6View = line6View;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment is left to addView below.
    View root = inflater.inflate(R.layout.text_scroll, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextScrollBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so a break names the failed view. For example, if scroll_title
    // is found but content is not, id stays R.id.content and the lookups after it never run.
    missingId: {
      id = R.id.scroll_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.body_view;
      TextView bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.footer_view;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.line_1;
      TextView line1View = ViewBindings.findChildViewById(rootView, id);
      if (line1View == null) {
        break missingId;
      }

      id = R.id.line_2;
      TextView line2View = ViewBindings.findChildViewById(rootView, id);
      if (line2View == null) {
        break missingId;
      }

      id = R.id.line_3;
      TextView line3View = ViewBindings.findChildViewById(rootView, id);
      if (line3View == null) {
        break missingId;
      }

      id = R.id.line_4;
      TextView line4View = ViewBindings.findChildViewById(rootView, id);
      if (line4View == null) {
        break missingId;
      }

      id = R.id.line_5;
      TextView line5View = ViewBindings.findChildViewById(rootView, id);
      if (line5View == null) {
        break missingId;
      }

      id = R.id.line_6;
      TextView line6View = ViewBindings.findChildViewById(rootView, id);
      if (line6View == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed.
      return new TextScrollBinding((FrameLayout) rootView, titleView, scrollView, bodyView,
          footerView, line1View, line2View, line3View, line4View, line5View, line6View);
    }
    // Converts the numeric id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
