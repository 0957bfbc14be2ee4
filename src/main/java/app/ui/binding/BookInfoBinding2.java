/*
 * Binds a book information layout rooted at a LinearLayout and exposes ten of its child views.
 * inflate creates the tree and passes its root to bind, which checks eleven ids in order and
 * throws on the first one absent. Two fields are named differently from the lookups that fill
 * them, so bind and the constructor show which view each field holds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BookInfoBinding2 implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the view that bind looks up as coverImage.
   */
  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView priceText;

  /**
   * Holds the view that bind finds as countText; the constructor renames it on assignment.
   */
  @NonNull
  public final TextView tvBookUpdate;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView tagText;

  /**
   * Arguments are matched by position and many share the TextView type, so a mismatch between this
   * order and the call in bind compiles and swaps views unnoticed.
   */
  public BookInfoBinding2(@NonNull LinearLayout rootView, @NonNull ImageView coverImage,
                          @NonNull LinearLayout finishLayout, @NonNull TextView titleText,
                          @NonNull TextView authorText, @NonNull TextView statusText,
                          @NonNull TextView priceText, @NonNull TextView countText,
                          @NonNull TextView dateText, @NonNull TextView summaryText,
                          @NonNull ImageView badgeImage, @NonNull TextView tagText) {
    this.rootView = rootView;
    this.ivBookCover = coverImage;
    this.titleText = titleText;
    this.authorText = authorText;
    this.statusText = statusText;
    this.priceText = priceText;
    this.tvBookUpdate = countText;
    this.dateText = dateText;
    this.summaryText = summaryText;
    this.badgeImage = badgeImage;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BookInfoBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached and its XML layout_ attributes go unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookInfoBinding2 inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the new root, which bind needs; parent, when given, only
    // supplies layout parameters at this point.
    View root = inflater.inflate(2131493267, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookInfoBinding2 bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // Each null lookup breaks past the return to the throw, leaving id on the lookup that failed;
    // if titleText is found but authorText is not, the message names authorText's id.
    missingId: {
      id = 2131296917;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = 2131297102;
      LinearLayout finishLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
        break missingId;
      }

      id = 2131297945;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297959;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = 2131297971;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131297979;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131297985;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131298101;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131298102;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = 2131298164;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = 2131298439;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, otherwise ClassCastException
      // is thrown instead of the missing-view error.
      return new BookInfoBinding2((LinearLayout) rootView, coverImage, finishLayout, titleText,
          authorText, statusText, priceText, countText, dateText, summaryText, badgeImage, tagText);
    }
    // getResourceName throws Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
