/*
 * Binds the import_book_item layout: a LinearLayout root holding four TextViews, each stored in a
 * public final field. inflate inflates the layout, optionally attaches it to a parent, then hands
 * the root to bind. bind can also be called directly on a view that is already inflated. If any of
 * the four views is absent, bind throws instead of returning a partly filled binding.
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

public final class ImportBookItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView parentPath;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView modifiedDate;

  private ImportBookItemBinding(@NonNull LinearLayout rootView, @NonNull TextView fileName, @NonNull TextView parentPath, @NonNull TextView fileSize, @NonNull TextView modifiedDate) {
    this.rootView = rootView;
    this.fileName = fileName;
    this.parentPath = parentPath;
    this.fileSize = fileSize;
    this.modifiedDate = modifiedDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards means the parent only
    // supplies layout parameters during inflation. If attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.import_book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportBookItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before the lookup, so a break leaves id at the first view not
    // found. For example, if file_name exists but parent_path does not, the error names
    // parent_path, and file_size and modified_date are never checked.
    missingId: {
      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.parent_path;
      TextView parentPath = ViewBindings.findChildViewById(rootView, id);
      if (parentPath == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.modified_date;
      TextView modifiedDate = ViewBindings.findChildViewById(rootView, id);
      if (modifiedDate == null) {
        break missingId;
      }

      return new ImportBookItemBinding((LinearLayout) rootView, fileName, parentPath, fileSize, modifiedDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
