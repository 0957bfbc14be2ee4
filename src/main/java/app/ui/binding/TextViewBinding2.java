/*
 * Wraps the item_textview2 layout, whose root is itself a single TextView, so there are no child
 * lookups. The inflate methods create the view and pass it to bind, which only checks for null and
 * casts.
 */
package app.ui.binding;

import com.mileno.book.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * The binding's only view is its root; no child views are held.
 */
public final class TextViewBinding2 implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public TextViewBinding2(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextViewBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextViewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the TextView itself as the returned root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_textview2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextViewBinding2 bind(@NonNull View rootView) {
    // Rejects a null root explicitly with a NullPointerException named rootView, since there are
    // no child lookups that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a TextView.
    return new TextViewBinding2((TextView) rootView);
  }
}
