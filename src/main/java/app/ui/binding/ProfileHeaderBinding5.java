/*
 * Binds a RelativeLayout root and its required children, a cover image, two icons, layout
 * containers, a RoundButton and six TextViews, into final fields. Both inflate overloads create
 * the root and pass it to bind. bind looks up thirteen ids in ascending order and builds the
 * holder only if all are found. Otherwise it throws a NullPointerException naming the first
 * missing child, so no partially bound instance is ever returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.widget.GeneralImageView;

public final class ProfileHeaderBinding5 implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout root to be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found by the first lookup, so a missing cover image is reported before anything else.
   */
  @NonNull
  public final GeneralImageView coverImage;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView timeText;

  /**
   * Parameters follow bind's lookup order. Views are assigned without null checks, which bind has
   * already done.
   */
  public ProfileHeaderBinding5(@NonNull RelativeLayout rootView,
      @NonNull GeneralImageView coverImage, @NonNull ImageView playIcon,
      @NonNull ImageView shareIcon, @NonNull LinearLayout headerRow,
      @NonNull LinearLayout container, @NonNull LinearLayout footer, @NonNull RoundButton button,
      @NonNull TextView titleText, @NonNull TextView authorText, @NonNull TextView descText,
      @NonNull TextView tagText, @NonNull TextView countText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.playIcon = playIcon;
    this.shareIcon = shareIcon;
    this.container = container;
    this.footer = footer;
    this.titleText = titleText;
    this.authorText = authorText;
    this.descText = descText;
    this.tagText = tagText;
    this.countText = countText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderBinding5 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeaderBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the return value is the RelativeLayout root, not the
    // parent. Attaching is then done by addView only when requested.
    View root = inflater.inflate(2131493322, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderBinding5 bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // Each lookup overwrites id first, so the shared throw after the block names whichever child
    // broke out. If container is absent, the three views before it have been found, id is
    // 2131297157 at the break, and the footer and later lookups are skipped.
    missingId: {
      id = 2131296840;
      GeneralImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = 2131296947;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = 2131296965;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = 2131297133;
      LinearLayout headerRow = ViewBindings.findChildViewById(rootView, id);
      if (headerRow == null) {
        break missingId;
      }

      id = 2131297157;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131297283;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // A RoundButton must be present here even though lookups before and after it are ordinary
      // views; a different view type under this id fails the generic lookup's cast.
      id = 2131297578;
      RoundButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131298008;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131298016;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = 2131298060;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // tagText's id matches the id used for ButtonTextBinding's subtitle and SearchBarBinding5's
      // actionText, so each lookup resolves within its own root only.
      id = 2131298368;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = 2131298376;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131298436;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new ProfileHeaderBinding5((RelativeLayout) rootView, coverImage, playIcon, shareIcon,
          headerRow, container, footer, button, titleText, authorText, descText, tagText, countText,
          timeText);
    }
    // getResourceName gives the package:type/entry form used in the message, and it throws
    // Resources.NotFoundException for an id these resources do not hold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
