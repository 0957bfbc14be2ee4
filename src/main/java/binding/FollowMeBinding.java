/*
 * Binds the follow_me layout to an avatar image, a name text and a FollowButton. inflate creates
 * the tree and passes its root to bind. bind looks the three children up in that order and throws
 * a NullPointerException naming the first one absent, so all three fields are set before the
 * private constructor runs. The binding only holds references; it sets no listeners and no
 * content.
 */
package binding;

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
import com.mileno.book.R;
import com.mileno.book.common.friend.widget.FollowButton;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FollowMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView civHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final FollowButton btnFollow;

  private FollowMeBinding(@NonNull LinearLayout rootView, @NonNull ImageView civHeader, @NonNull TextView tvName, @NonNull FollowButton btnFollow) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.tvName = tvName;
    this.btnFollow = btnFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. When attachToParent is true, the next step
    // adds the root to the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.follow_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowMeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.civ_header;
      ImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      // The typed lookup means the view under btn_follow must be a FollowButton; a view of another
      // class fails on assignment.
      FollowButton btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new FollowMeBinding((LinearLayout) rootView, civHeader, tvName, btnFollow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
