/*
 * Binds dialog_file_picker: a TextView, two RecyclerViews and an appcompat Toolbar are found under
 * the LinearLayout root and held in final fields for the code that fills them. inflate always
 * finishes through bind, which looks up tv_empty, rv_file, rv_path and title_bar in that order.
 * bind throws at the first one absent, so a returned binding never has a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class DialogFilePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final RecyclerView rvPath;

  @NonNull
  public final Toolbar titleBar;

  private DialogFilePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEmpty, @NonNull RecyclerView rvFile, @NonNull RecyclerView rvPath, @NonNull Toolbar titleBar) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
    this.rvFile = rvFile;
    this.rvPath = rvPath;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below so the inflater returns the layout root for bind.
    View root = inflater.inflate(R.layout.dialog_file_picker, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw below with id set to the absent view.
    missingId: {
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.rv_file;
      // The generic result is cast to RecyclerView at this assignment, so a view of another type
      // with this id throws ClassCastException.
      RecyclerView rvFile = ViewBindings.findChildViewById(rootView, id);
      if (rvFile == null) {
        break missingId;
      }

      id = R.id.rv_path;
      RecyclerView rvPath = ViewBindings.findChildViewById(rootView, id);
      if (rvPath == null) {
        break missingId;
      }

      id = R.id.title_bar;
      Toolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // A LinearLayout root is required here.
      return new DialogFilePickerBinding((LinearLayout) rootView, tvEmpty, rvFile, rvPath, titleBar);
    }
    // For example, if title_bar is absent, the message ends in id/title_bar after three successful
    // lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
