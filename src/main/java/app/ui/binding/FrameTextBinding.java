/*
 * Binds the frame_text layout, a FrameLayout holding one TextView. With a single required child,
 * bind tests it with one if instead of a chain of lookups, and inflate reaches bind after creating
 * and optionally attaching the layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qq.e.union.tt.R;

public final class FrameTextBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView textView;

    public FrameTextBinding(@NonNull FrameLayout root, @NonNull TextView textView) {
      this.root = root;
      this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
      return root;
    }

    @NonNull
    public static FrameTextBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.frame_text, parent, false);
      // A null parent with attachToParent true fails here with NullPointerException.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FrameTextBinding bind(@NonNull View rootView) {
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.text_view);
      if (textView == null) {
        // The message is built from R.id.text_view directly, since it is the only id that can be
        // missing.
        String missingId = rootView.getResources().getResourceName(R.id.text_view);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      // The cast requires the inflated root to be a FrameLayout.
      return new FrameTextBinding((FrameLayout) rootView, textView);
    }
}
