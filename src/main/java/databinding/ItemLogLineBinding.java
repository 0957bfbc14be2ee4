/*
 * Gives typed access to the item_log_line layout: a LinearLayout root and the single TextView
 * inside it. inflate builds the tree and defers to bind, which requires that TextView to exist and
 * wraps the root.
 */
package databinding;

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

public final class ItemLogLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView logLine;

  private ItemLogLineBinding(@NonNull LinearLayout rootView, @NonNull TextView logLine) {
    this.rootView = rootView;
    this.logLine = logLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, is returned because inflation never attaches; a requested
    // attach happens on the next lines.
    View root = inflater.inflate(R.layout.item_log_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.log_line;
      TextView logLine = ViewBindings.findChildViewById(rootView, id);
      if (logLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type fails this cast.
      return new ItemLogLineBinding((LinearLayout) rootView, logLine);
    }
    // Reached only when the log_line lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
