/*
 * Holds the add_tag layout's LinearLayout root and its et_tag TextView. inflate builds the view
 * tree without attaching it, adds it to the parent afterward when asked, and hands the root to
 * bind, which looks up et_tag below it and throws if it is missing.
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

public final class AddTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etTag;

  private AddTagBinding(@NonNull LinearLayout rootView, @NonNull TextView etTag) {
    this.rootView = rootView;
    this.etTag = etTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_tag, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument inflate passes null and
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTagBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the single error path, with id still naming the
    // view that was missing.
    missingId: {
      id = R.id.et_tag;
      TextView etTag = ViewBindings.findChildViewById(rootView, id);
      if (etTag == null) {
        break missingId;
      }

      return new AddTagBinding((LinearLayout) rootView, etTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
