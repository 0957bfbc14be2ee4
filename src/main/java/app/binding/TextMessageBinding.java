/*
 * Binds the text_message layout: a LinearLayout root wrapping a ConstraintLayout and a content
 * TextView. bind finds tv_content first, then cl_root, and builds the binding only when both are
 * found. The inflate overloads only produce a root and pass it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class TextMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  /**
   * Despite its name, this is not the root. getRoot returns the outer LinearLayout, and clRoot is
   * a child found by id.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  private TextMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent, @NonNull ConstraintLayout clRoot) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.clRoot = clRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_message, parent, false);
    if (attachToParent) {
      // Adds the root after inflating, which is the step that needs a non-null parent. When
      // attachToParent is false, adding the view is left to the caller.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      // Both children were found, so only the cast to LinearLayout can still fail here.
      return new TextMessageBinding((LinearLayout) rootView, tvContent, clRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
