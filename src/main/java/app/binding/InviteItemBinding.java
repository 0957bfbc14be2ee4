/*
 * Binds the invite_item row: a LinearLayout root holding a plain View, an ImageView and three
 * TextViews for nickname, tips and invite time. inflate creates the row and bind resolves all five
 * children in one pass. The returned object can be kept and its fields updated without further
 * lookups. A missing child stops binding with a NullPointerException that names it.
 */
package app.binding;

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
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class InviteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * inviteView is typed only as View, so a view of any class with the invite_view id satisfies the
   * lookup.
   */
  @NonNull
  public final View inviteView;

  @NonNull
  public final ImageView civHeader;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvInviteTime;

  private InviteItemBinding(@NonNull LinearLayout rootView, @NonNull View inviteView, @NonNull ImageView civHeader, @NonNull TextView tvNickname, @NonNull TextView tvTips, @NonNull TextView tvInviteTime) {
    this.rootView = rootView;
    this.inviteView = inviteView;
    this.civHeader = civHeader;
    this.tvNickname = tvNickname;
    this.tvTips = tvTips;
    this.tvInviteTime = tvInviteTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invite_item, parent, false);
    // When attachToParent is false, parent is used only to build layout parameters during
    // inflation and the root is returned detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If civ_header and tv_tips are both absent, the lookup stops at
    // civ_header and only civ_header is named in the error.
    missingId: {
      id = R.id.invite_view;
      View inviteView = ViewBindings.findChildViewById(rootView, id);
      if (inviteView == null) {
        break missingId;
      }

      id = R.id.civ_header;
      ImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_invite_time;
      TextView tvInviteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTime == null) {
        break missingId;
      }

      return new InviteItemBinding((LinearLayout) rootView, inviteView, civHeader, tvNickname, tvTips, tvInviteTime);
    }
    // getResourceName gives the package:type/name form of the id, so the message shows a readable
    // resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
