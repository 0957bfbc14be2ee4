/*
 * Binds one use_help_item row: a number text view and a content text view under a LinearLayout
 * root. inflate produces the row and forwards it to bind. bind looks up tv_number and then
 * tv_content, and either wraps them in a new instance or throws a NullPointerException naming the
 * first one missing.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class UseHelpItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvContent;

  private UseHelpItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNumber, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UseHelpItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attachment, so the caller adds the row
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UseHelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.use_help_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UseHelpItemBinding bind(@NonNull View rootView) {
    // Survives the labeled block so the throw can name the id whose lookup failed.
    int id;
    missingId: {
      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only if tv_number was found. If tv_content is then missing, id is R.id.tv_content
      // at the break, and that is the name in the message.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new UseHelpItemBinding((LinearLayout) rootView, tvNumber, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
