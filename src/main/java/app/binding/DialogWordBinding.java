/*
 * Wraps the dialog_word layout, whose one required child is the text view et_word, exposing it
 * with the LinearLayout root. Instances come only from inflate, which delegates to bind, or from
 * bind directly on an existing tree.
 */
package app.binding;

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

public final class DialogWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so an EditText or any other TextView subclass under et_word binds here,
   * but callers get only TextView methods without a cast.
   */
  @NonNull
  public final TextView etWord;

  private DialogWordBinding(@NonNull LinearLayout rootView, @NonNull TextView etWord) {
    this.rootView = rootView;
    this.etWord = etWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a missing et_word is the only path to the exception below, and its
      // message then names et_word.
      id = R.id.et_word;
      TextView etWord = ViewBindings.findChildViewById(rootView, id);
      if (etWord == null) {
        break missingId;
      }

      return new DialogWordBinding((LinearLayout) rootView, etWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
