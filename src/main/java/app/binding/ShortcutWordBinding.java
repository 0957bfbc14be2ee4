/*
 * Binds the shortcut_word layout, a LinearLayout root with two LinearLayout children under content
 * and fl_words, to final fields. inflate produces the view tree and passes it to bind, which finds
 * both children by id or throws, naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ShortcutWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  /**
   * Declared as LinearLayout, so the view under fl_words in the layout must be a LinearLayout or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayout flWords;

  private ShortcutWordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content, @NonNull LinearLayout flWords) {
    this.rootView = rootView;
    this.content = content;
    this.flWords = flWords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortcutWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortcutWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added by the next step, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.shortcut_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortcutWordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is searched for below the root, not on the root itself; if content and fl_words
      // are both missing, only content is reported.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fl_words;
      LinearLayout flWords = ViewBindings.findChildViewById(rootView, id);
      if (flWords == null) {
        break missingId;
      }

      return new ShortcutWordBinding((LinearLayout) rootView, content, flWords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
