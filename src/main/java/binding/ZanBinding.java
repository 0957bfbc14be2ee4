/*
 * Binds the zan layout to seven required views: a header image, name, time and action texts, and a
 * post image with the post's author and content texts. bind fills them in that order and throws on
 * the first missing id, so every returned binding has all seven set. Callers get a binding from
 * either inflate overload, which end in bind, or call bind on a root they inflated themselves.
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
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ZanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView civHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final ImageView ivPostImg;

  @NonNull
  public final TextView tvPostAuthor;

  @NonNull
  public final TextView tvPostContent;

  private ZanBinding(@NonNull LinearLayout rootView, @NonNull ImageView civHeader, @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvAction, @NonNull ImageView ivPostImg, @NonNull TextView tvPostAuthor, @NonNull TextView tvPostContent) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvAction = tvAction;
    this.ivPostImg = ivPostImg;
    this.tvPostAuthor = tvPostAuthor;
    this.tvPostContent = tvPostContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root inflates without layout params from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view, which keeps root as the layout's own view for bind.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.zan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZanBinding bind(@NonNull View rootView) {
    // Set before every lookup, so the throw after the block names exactly the missing view. For
    // example, a layout lacking iv_post_img leaves id at R.id.iv_post_img after four successful
    // lookups.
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.iv_post_img;
      ImageView ivPostImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPostImg == null) {
        break missingId;
      }

      id = R.id.tv_post_author;
      TextView tvPostAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvPostAuthor == null) {
        break missingId;
      }

      id = R.id.tv_post_content;
      TextView tvPostContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPostContent == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The root must be a LinearLayout, or
      // the cast throws.
      return new ZanBinding((LinearLayout) rootView, civHeader, tvName, tvTime, tvAction, ivPostImg, tvPostAuthor, tvPostContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
