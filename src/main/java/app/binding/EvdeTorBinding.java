/*
 * Binds the evde_tor layout to typed final fields. Its LinearLayout root contains a content
 * LinearLayout, a title bar and edit text, five RoundButton actions, a CircleImageView avatar, and
 * text views for name, intro, fan count, level and follow count. The static inflate overloads turn
 * the layout resource into a view tree and pass its root to bind. bind resolves all fourteen
 * children by id and builds the instance through the private constructor. Lookups run in a fixed
 * order and stop at the first absent id, so a returned binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class EvdeTorBinding implements ViewBinding {
  /**
   * Hidden behind getRoot, unlike the child fields, which are public and final.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView titleBar;

  /**
   * Held as a TextView, so the view at edit_button must be a TextView or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final TextView editButton;

  @NonNull
  public final RoundButton bindWriterButton;

  @NonNull
  public final RoundButton writeBookButton;

  @NonNull
  public final RoundButton writerWritingButton;

  @NonNull
  public final RoundButton cityButton;

  @NonNull
  public final RoundButton withdrawButton;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView introText;

  @NonNull
  public final TextView fansNumText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView followNumText;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private EvdeTorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content, @NonNull TextView titleBar, @NonNull TextView editButton, @NonNull RoundButton bindWriterButton, @NonNull RoundButton writeBookButton, @NonNull RoundButton writerWritingButton, @NonNull RoundButton cityButton, @NonNull RoundButton withdrawButton, @NonNull CircleImageView avatarImage, @NonNull TextView nameText, @NonNull TextView introText, @NonNull TextView fansNumText, @NonNull TextView levelText, @NonNull TextView followNumText) {
    this.rootView = rootView;
    this.content = content;
    this.titleBar = titleBar;
    this.editButton = editButton;
    this.bindWriterButton = bindWriterButton;
    this.writeBookButton = writeBookButton;
    this.writerWritingButton = writerWritingButton;
    this.cityButton = cityButton;
    this.withdrawButton = withdrawButton;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.introText = introText;
    this.fansNumText = fansNumText;
    this.levelText = levelText;
    this.followNumText = followNumText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvdeTorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a root that is not placed in any parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvdeTorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; the third argument false keeps the
    // inflater from attaching the root itself.
    View root = inflater.inflate(R.layout.evde_tor, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvdeTorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the throw below with id still set to the
    // view that was not found. For example, if title_bar is missing, content was found first, id
    // equals R.id.title_bar, and the twelve later lookups are skipped.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.edit_button;
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.bind_writer_button;
      RoundButton bindWriterButton = ViewBindings.findChildViewById(rootView, id);
      if (bindWriterButton == null) {
        break missingId;
      }

      id = R.id.write_book_button;
      RoundButton writeBookButton = ViewBindings.findChildViewById(rootView, id);
      if (writeBookButton == null) {
        break missingId;
      }

      id = R.id.writer_writing_button;
      RoundButton writerWritingButton = ViewBindings.findChildViewById(rootView, id);
      if (writerWritingButton == null) {
        break missingId;
      }

      id = R.id.city_button;
      RoundButton cityButton = ViewBindings.findChildViewById(rootView, id);
      if (cityButton == null) {
        break missingId;
      }

      id = R.id.withdraw_button;
      RoundButton withdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.intro_text;
      TextView introText = ViewBindings.findChildViewById(rootView, id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.fans_num_text;
      TextView fansNumText = ViewBindings.findChildViewById(rootView, id);
      if (fansNumText == null) {
        break missingId;
      }

      id = R.id.level_text;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.follow_num_text;
      TextView followNumText = ViewBindings.findChildViewById(rootView, id);
      if (followNumText == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeeded; the cast requires the inflated root to be
      // a LinearLayout.
      return new EvdeTorBinding((LinearLayout) rootView, content, titleBar, editButton, bindWriterButton, writeBookButton, writerWritingButton, cityButton, withdrawButton, avatarImage, nameText, introText, fansNumText, levelText, followNumText);
    }
    // Converts the numeric id to its resource name, so the message names the layout id rather than
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
