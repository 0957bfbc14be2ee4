/*
 * Binds the user_level_detail layout, exposing a level icon image view and the tv_become and
 * tv_ticket text views under a LinearLayout root. The inflate overloads build the view and pass it
 * to bind, which resolves the three children in that order. bind stops with a NullPointerException
 * naming the first child it cannot find.
 */
package databinding;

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

public final class UserLevelDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final TextView tvBecome;

  @NonNull
  public final TextView tvTicket;

  private UserLevelDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLevelIcon, @NonNull TextView tvBecome, @NonNull TextView tvTicket) {
    this.rootView = rootView;
    this.ivLevelIcon = ivLevelIcon;
    this.tvBecome = tvBecome;
    this.tvTicket = tvTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLevelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLevelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root rather than parent;
    // attachToParent then adds it manually and needs parent to be non-null.
    View root = inflater.inflate(R.layout.user_level_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLevelDetailBinding bind(@NonNull View rootView) {
    int id;
    // Trace: iv_level_icon and tv_become found, tv_ticket absent, so id holds tv_ticket at the
    // break, and the exception names tv_ticket.
    missingId: {
      id = R.id.iv_level_icon;
      ImageView ivLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = R.id.tv_become;
      TextView tvBecome = ViewBindings.findChildViewById(rootView, id);
      if (tvBecome == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      TextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      // Succeeds only if the layout root is a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new UserLevelDetailBinding((LinearLayout) rootView, ivLevelIcon, tvBecome, tvTicket);
    }
    // getResourceName turns the numeric id from the failed lookup into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
