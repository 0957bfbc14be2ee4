/*
 * Binds the follow_user_item row, giving typed handles to a follow button, a circular avatar image
 * and a name text. inflate produces the row, adds it to a parent only on request and then calls
 * bind, which resolves the three children by id or throws naming the first one absent.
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
import com.qq.e.union.tt.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FollowUserItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FollowButton followButton;

    @NonNull
    public final CircleImageView avatar;

    /**
     * Bound from R.id.label; the field name differs from the id, so look for label in the layout
     * when editing this view.
     */
    @NonNull
    public final TextView nameView;

    public FollowUserItemBinding(@NonNull LinearLayout root,
            @NonNull FollowButton followButton, @NonNull CircleImageView avatar,
            @NonNull TextView nameView) {
      this.root = root;
      this.followButton = followButton;
      this.avatar = avatar;
      this.nameView = nameView;
    }

    @Override
    @NonNull
    public View getRoot() {
      return root;
    }

    @NonNull
    public static FollowUserItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FollowUserItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent, when given, only shapes the root's layout parameters here; addView below does
      // the attach, so the view is added at most once.
      View root = inflater.inflate(R.layout.follow_user_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FollowUserItemBinding bind(@NonNull View rootView) {
      // Stops at the first missing view and reports its id.
      int id;
      // The check order is follow_button, avatar, label; a row missing both avatar and label
      // reports only avatar because the block exits at the first null.
      missingId: {
        id = R.id.follow_button;
        FollowButton followButton = ViewBindings.findChildViewById(rootView, id);
        if (followButton == null) {
          break missingId;
        }

        id = R.id.avatar;
        CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
        if (avatar == null) {
          break missingId;
        }

        id = R.id.label;
        TextView nameView = ViewBindings.findChildViewById(rootView, id);
        if (nameView == null) {
          break missingId;
        }

        // The cast requires the row's root view to be a LinearLayout.
        return new FollowUserItemBinding((LinearLayout) rootView, followButton, avatar, nameView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
