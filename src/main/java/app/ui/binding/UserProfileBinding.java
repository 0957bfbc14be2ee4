/*
 * Binds a LinearLayout-rooted user profile layout and exposes its parts as final fields: a
 * circular avatar, five small icon images, an action row, a follow button and five text views for
 * name, id, follow count, fans count and bio. Both inflate overloads inflate the layout,
 * optionally attach it to a parent and then delegate to bind. bind resolves thirteen children by
 * id, in the order the fields are declared, and stops at the first one missing with a
 * NullPointerException naming it. A successful bind therefore guarantees that every field refers
 * to a view under the given root.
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

public final class UserProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final ImageView sortIcon;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final RoundButton followButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final TextView bioText;

  public UserProfileBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull ImageView badge, @NonNull ImageView vipIcon, @NonNull ImageView levelIcon,
      @NonNull ImageView genderIcon, @NonNull ImageView sortIcon, @NonNull LinearLayout actionRow,
      @NonNull RoundButton followButton, @NonNull TextView nameText, @NonNull TextView idText,
      @NonNull TextView followText, @NonNull TextView fansText, @NonNull TextView bioText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.badge = badge;
    this.vipIcon = vipIcon;
    this.levelIcon = levelIcon;
    this.genderIcon = genderIcon;
    this.sortIcon = sortIcon;
    this.actionRow = actionRow;
    this.followButton = followButton;
    this.nameText = nameText;
    this.idText = idText;
    this.followText = followText;
    this.fansText = fansText;
    this.bioText = bioText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless, unattached inflate; use the three-argument form when the view's layout params
    // should come from its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root; parent, if any, only shapes the
    // layout params.
    View root = inflater.inflate(2131493220, parent, false);
    if (attachToParent) {
      // Needs parent non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in field order; only the first null among them is reported, and the rest
      // are never checked.
      id = 2131296602;
      // Typed as CircleImageView, so a view of another class with this id throws
      // ClassCastException rather than taking the missing-view path.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131296983;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = 2131297013;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = 2131297020;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = 2131297025;
      ImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
      if (genderIcon == null) {
        break missingId;
      }

      id = 2131297026;
      ImageView sortIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortIcon == null) {
        break missingId;
      }

      id = 2131297176;
      // The action row is bound as a LinearLayout, so this id must point at a LinearLayout in the
      // layout.
      LinearLayout actionRow = ViewBindings.findChildViewById(rootView, id);
      if (actionRow == null) {
        break missingId;
      }

      id = 2131297578;
      // RoundButton here must match the class declared in the layout for this id, or the implicit
      // cast fails.
      RoundButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = 2131298008;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131298016;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = 2131298171;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = 2131298364;
      TextView fansText = ViewBindings.findChildViewById(rootView, id);
      if (fansText == null) {
        break missingId;
      }

      id = 2131298436;
      TextView bioText = ViewBindings.findChildViewById(rootView, id);
      if (bioText == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned a view; the root must be a LinearLayout
      // for the cast.
      return new UserProfileBinding((LinearLayout) rootView, avatar, badge, vipIcon, levelIcon,
          genderIcon, sortIcon, actionRow, followButton, nameText, idText, followText, fansText,
          bioText);
    }
    // Example: if the first twelve children are found but bioText is absent, id still holds the
    // last id tried, and the message names that entry; an id unknown to the resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
