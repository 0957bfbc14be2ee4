/*
 * Wraps a row layout with a LinearLayout root, exposing its follow button, circular avatar image
 * and name TextView. inflate builds the tree and delegates to bind. bind resolves the three
 * children by id and returns the binding only if all of them exist; otherwise it throws with the
 * resource name of the first missing one.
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

import com.mileno.book.common.friend.widget.FollowButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FollowItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FollowButton followButton;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView nameText;

  public FollowItemBinding(@NonNull LinearLayout rootView, @NonNull FollowButton followButton,
      @NonNull CircleImageView avatar, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.followButton = followButton;
    this.avatar = avatar;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater returns the parent rather than the inflated root when it attaches. Inflating
    // detached keeps root pointing at the layout's own root for bind, while the parent still
    // shapes its layout params.
    View root = inflater.inflate(2131493319, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the exception below.
    int id;
    missingId: {
      id = 2131296499;
      FollowButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = 2131296602;
      // Lookups run in order and stop at the first miss. For example, with the button present but
      // the avatar absent, id still equals the avatar's id when control leaves the block.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131298171;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new FollowItemBinding((LinearLayout) rootView, followButton, avatar, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
