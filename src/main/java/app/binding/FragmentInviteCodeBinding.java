/*
 * Binds the fragment_invite_code layout and gives direct access to a poster container, a QR image,
 * copy and share buttons, a circular header image and two text views. Callers obtain it through
 * inflate, which inflates the layout and hands the root to bind, or call bind on an existing root.
 * bind looks up seven ids in order and throws a NullPointerException naming the first one that is
 * absent. A returned instance has every field non-null.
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
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentInviteCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPoster;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final RoundButton btnCopyLink;

  @NonNull
  public final RoundButton btnShare;

  /**
   * The lookup's generic result is assigned to CircleImageView, so a view of an unrelated class
   * under civ_header makes bind throw ClassCastException rather than break out as missing.
   */
  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvId;

  private FragmentInviteCodeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutPoster, @NonNull ImageView ivQrCode, @NonNull RoundButton btnCopyLink, @NonNull RoundButton btnShare, @NonNull CircleImageView civHeader, @NonNull TextView tvNickname, @NonNull TextView tvId) {
    this.rootView = rootView;
    this.layoutPoster = layoutPoster;
    this.ivQrCode = ivQrCode;
    this.btnCopyLink = btnCopyLink;
    this.btnShare = btnShare;
    this.civHeader = civHeader;
    this.tvNickname = tvNickname;
    this.tvId = tvId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invite_code, parent, false);
    // Attaching is kept apart from inflating. With attachToParent true, a null parent makes this
    // call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteCodeBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here with id set to the failing resource, which bypasses the
    // return.
    missingId: {
      id = R.id.layout_poster;
      LinearLayout layoutPoster = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoster == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.btn_copy_link;
      RoundButton btnCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyLink == null) {
        break missingId;
      }

      id = R.id.btn_share;
      RoundButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.civ_header;
      CircleImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      // All seven views were found. The root itself is cast to LinearLayout, which fails if the
      // layout's top view is another class.
      return new FragmentInviteCodeBinding((LinearLayout) rootView, layoutPoster, ivQrCode, btnCopyLink, btnShare, civHeader, tvNickname, tvId);
    }
    // getResourceName converts the int id into its package-qualified resource name, so the message
    // identifies the view, for example by ending in tv_nickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
