/*
 * Binds a header layout with a LinearLayout root to typed view fields. inflate builds the layout,
 * optionally adds it to a parent, and passes the root to bind. bind requires thirteen children,
 * looked up by id in a fixed order, and throws a NullPointerException naming the first absent one.
 * When all thirteen are present, the constructor receives them together with the root and stores
 * them in final fields that never change afterwards.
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

import com.dorvilin.ui.textview.RoundButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileHeaderBinding3 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final CircleImageView itemDetailModuleHeaderAvatar;

  @NonNull
  public final ImageView itemDetailModuleHeaderLeft;

  @NonNull
  public final TextView itemDetailModuleHeaderName;

  @NonNull
  public final ImageView itemDetailModuleHeaderRight;

  @NonNull
  public final TextView itemDetailModuleHeaderSubtitle;

  @NonNull
  public final TextView itemDetailModuleHeaderTitle;

  @NonNull
  public final TextView statusText;

  /**
   * Arguments are matched by position, not by name, and eight of them are TextViews. Reordering
   * two of them compiles but wires the wrong views. bind passes them in this exact order.
   */
  public ProfileHeaderBinding3(@NonNull LinearLayout rootView,
      @NonNull CircleImageView itemDetailModuleHeaderAvatar,
      @NonNull ImageView itemDetailModuleHeaderLeft,
      @NonNull ImageView itemDetailModuleHeaderRight,
      @NonNull TextView detailText, @NonNull TextView footerText,
      @NonNull RoundButton itemDetailModuleHeaderActionBtn,
      @NonNull LinearLayout actionLayout, @NonNull TextView infoText,
      @NonNull TextView itemDetailModuleHeaderName,
      @NonNull TextView itemDetailModuleHeaderSubtitle, @NonNull TextView labelText,
      @NonNull TextView itemDetailModuleHeaderTitle, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.itemDetailModuleHeaderAvatar = itemDetailModuleHeaderAvatar;
    this.itemDetailModuleHeaderLeft = itemDetailModuleHeaderLeft;
    this.itemDetailModuleHeaderRight = itemDetailModuleHeaderRight;
    this.detailText = detailText;
    this.footerText = footerText;
    this.actionLayout = actionLayout;
    this.infoText = infoText;
    this.itemDetailModuleHeaderName = itemDetailModuleHeaderName;
    this.itemDetailModuleHeaderSubtitle = itemDetailModuleHeaderSubtitle;
    this.itemDetailModuleHeaderTitle = itemDetailModuleHeaderTitle;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeaderBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; false stops the inflater from attaching, which the
    // next lines do by hand.
    View root = inflater.inflate(2131493089, parent, false);
    // When attachToParent is true, parent must be non-null. The root is added before bind runs, so
    // a missing child still leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderBinding3 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the first one that is missing.
    int id;
    // Any break missingId skips the return and continues at the error lines after the block. The
    // return is reached only when all thirteen lookups found a view.
    missingId: {
      id = 2131296602;
      // findChildViewById returns null when no view under rootView has this id. Its generic result
      // is cast on assignment, so a view of another class under this id throws a
      // ClassCastException.
      CircleImageView itemDetailModuleHeaderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailModuleHeaderAvatar == null) {
        break missingId;
      }

      id = 2131296917;
      ImageView itemDetailModuleHeaderLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailModuleHeaderLeft == null) {
        break missingId;
      }

      id = 2131296944;
      ImageView itemDetailModuleHeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailModuleHeaderRight == null) {
        break missingId;
      }

      id = 2131297238;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = 2131297239;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131297566;
      // The view under this id must be a RoundButton from the imported widget package. Like every
      // lookup here, bind fails if it is missing.
      RoundButton itemDetailModuleHeaderActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailModuleHeaderActionBtn == null) {
        break missingId;
      }

      id = 2131297620;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = 2131297956;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = 2131297959;
      TextView itemDetailModuleHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailModuleHeaderName == null) {
        break missingId;
      }

      id = 2131298171;
      TextView itemDetailModuleHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailModuleHeaderSubtitle == null) {
        break missingId;
      }

      id = 2131298304;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131298521;
      TextView itemDetailModuleHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailModuleHeaderTitle == null) {
        break missingId;
      }

      id = 2131298522;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. It runs only after every child was found,
      // so a wrong root type shows up as a ClassCastException.
      return new ProfileHeaderBinding3((LinearLayout) rootView, itemDetailModuleHeaderAvatar,
          itemDetailModuleHeaderLeft, itemDetailModuleHeaderRight, detailText, footerText,
          itemDetailModuleHeaderActionBtn, actionLayout, infoText, itemDetailModuleHeaderName,
          itemDetailModuleHeaderSubtitle, labelText, itemDetailModuleHeaderTitle, statusText);
    }
    // id holds the value set just before the failed lookup. For example, if footerText is absent,
    // the message names footerText's resource. getResourceName throws Resources.NotFoundException
    // for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
