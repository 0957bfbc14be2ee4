/*
 * Binds the flex_tags layout: a LinearLayout root with a FlexboxLayout for tags and three
 * TextViews. The inflate overloads build the tree and defer to bind. bind resolves the four
 * children by id, then either returns the binding or throws naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.mileno.book.R;

public final class FlexTagsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout tagContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  /**
   * The last TextView parameter, footerText, is kept in the field valueText. The ids bind searches
   * are tags, titleText, subtitleText and footerText, so valueText is found under footerText.
   */
  public FlexTagsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull FlexboxLayout tags, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.tagContainer = tags;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = footerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FlexTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlexTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends layout params here; the manual add below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.flex_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlexTagsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast here and again in the return. If the root is not a LinearLayout,
      // ClassCastException is thrown before any id is looked up, and the shared missing-view throw
      // is never reached.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.tags;
      FlexboxLayout tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new FlexTagsBinding((LinearLayout) rootView, content, tags, titleText, subtitleText,
          footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
