/*
 * Wraps the fragment_book_achievement_share layout in an object with one final field per required
 * view, fourteen fields including the private root. inflate builds the view tree from the layout
 * and hands its root to bind; bind can also be called on a root inflated elsewhere. bind searches
 * the thirteen child IDs from title_bar through tv_nickname in that order, so the first absent one
 * decides the error. Only when all of them are found does it call the private constructor, with
 * the root cast to LinearLayout.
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
import de.hdodenhof.circleimageview.CircleImageView;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentBookAchievementShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind looks up every ID from the root, so the fields do not show which views are nested inside
   * this container.
   */
  @NonNull
  public final LinearLayout shareImage;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final TextView tvShareText;

  @NonNull
  public final TextView tvStartReadTime;

  @NonNull
  public final TextView tvReadTime;

  /**
   * btnSwitch, btnImport and btnAction are declared as TextView, so bind throws ClassCastException
   * unless each view at those IDs is a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnSwitch;

  @NonNull
  public final TextView btnImport;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final ImageView ivInviteCode;

  @NonNull
  public final TextView tvNickname;

  private FragmentBookAchievementShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout titleBar, @NonNull TextView tvTitle, @NonNull LinearLayout shareImage, @NonNull ImageView ivBookCover, @NonNull TextView tvShareText, @NonNull TextView tvStartReadTime, @NonNull TextView tvReadTime, @NonNull TextView btnSwitch, @NonNull TextView btnImport, @NonNull TextView btnAction, @NonNull CircleImageView civHeader, @NonNull ImageView ivInviteCode, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.shareImage = shareImage;
    this.ivBookCover = ivBookCover;
    this.tvShareText = tvShareText;
    this.tvStartReadTime = tvStartReadTime;
    this.tvReadTime = tvReadTime;
    this.btnSwitch = btnSwitch;
    this.btnImport = btnImport;
    this.btnAction = btnAction;
    this.civHeader = civHeader;
    this.ivInviteCode = ivInviteCode;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookAchievementShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so no parent supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookAchievementShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The separate addView below keeps the
    // inflated root as the object handed to bind, and it throws if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_book_achievement_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookAchievementShareBinding bind(@NonNull View rootView) {
    int id;
    // If, say, btn_import is missing, id equals R.id.btn_import at the break, the remaining four
    // lookups are skipped and the exception names btn_import.
    missingId: {
      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.share_image;
      LinearLayout shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.iv_book_cover;
      ImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.tv_share_text;
      TextView tvShareText = ViewBindings.findChildViewById(rootView, id);
      if (tvShareText == null) {
        break missingId;
      }

      id = R.id.tv_start_read_time;
      TextView tvStartReadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartReadTime == null) {
        break missingId;
      }

      id = R.id.tv_read_time;
      TextView tvReadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReadTime == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      TextView btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.btn_import;
      TextView btnImport = ViewBindings.findChildViewById(rootView, id);
      if (btnImport == null) {
        break missingId;
      }

      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.civ_header;
      CircleImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.iv_invite_code;
      ImageView ivInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind receives a view that is not a
      // LinearLayout, even when every child was found.
      return new FragmentBookAchievementShareBinding((LinearLayout) rootView, titleBar, tvTitle, shareImage, ivBookCover, tvShareText, tvStartReadTime, tvReadTime, btnSwitch, btnImport, btnAction, civHeader, ivInviteCode, tvNickname);
    }
    // Reached only through a break; getResourceName can itself throw if the ID has no resource
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
