/*
 * Gives typed access to the nine views of the item_local_book layout: a check box, a cover image
 * and seven text views, all beneath a LinearLayout root. Callers inflate a new tree or pass an
 * existing one to bind; bind is the only place instances are made, and it looks up each child in
 * field order, building the binding only when all nine exist. The final public fields stay bound
 * to the same views for the binding's lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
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

public final class ItemLocalBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox vCheck;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView extText;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final TextView tvBookNameCover;

  @NonNull
  public final TextView tvBookFlag;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView uploadTimeText;

  /**
   * Private, so callers cannot build a binding from views that bind has not checked.
   */
  private ItemLocalBookBinding(@NonNull LinearLayout rootView, @NonNull CheckBox vCheck, @NonNull TextView tvTop, @NonNull TextView nameText, @NonNull TextView extText, @NonNull ImageView ivBookCover, @NonNull TextView tvBookNameCover, @NonNull TextView tvBookFlag, @NonNull TextView sizeText, @NonNull TextView uploadTimeText) {
    this.rootView = rootView;
    this.vCheck = vCheck;
    this.tvTop = tvTop;
    this.nameText = nameText;
    this.extText = extText;
    this.ivBookCover = ivBookCover;
    this.tvBookNameCover = tvBookNameCover;
    this.tvBookFlag = tvBookFlag;
    this.sizeText = sizeText;
    this.uploadTimeText = uploadTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled after inflation; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_local_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalBookBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in sequence, each setting id first; a break at any of them skips the rest,
    // so with size_text missing the first seven are found, id is R.id.size_text, and
    // upload_time_text is never searched.
    missingId: {
      id = R.id.v_check;
      CheckBox vCheck = ViewBindings.findChildViewById(rootView, id);
      if (vCheck == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.ext_text;
      TextView extText = ViewBindings.findChildViewById(rootView, id);
      if (extText == null) {
        break missingId;
      }

      id = R.id.iv_book_cover;
      ImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.tv_book_name_cover;
      TextView tvBookNameCover = ViewBindings.findChildViewById(rootView, id);
      if (tvBookNameCover == null) {
        break missingId;
      }

      id = R.id.tv_book_flag;
      TextView tvBookFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvBookFlag == null) {
        break missingId;
      }

      id = R.id.size_text;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.upload_time_text;
      TextView uploadTimeText = ViewBindings.findChildViewById(rootView, id);
      if (uploadTimeText == null) {
        break missingId;
      }

      // Every child was found by here; the root cast to LinearLayout throws a ClassCastException
      // if the layout root is another type.
      return new ItemLocalBookBinding((LinearLayout) rootView, vCheck, tvTop, nameText, extText, ivBookCover, tvBookNameCover, tvBookFlag, sizeText, uploadTimeText);
    }
    // The failing id is turned into its package:id/name string, which forms the message of the
    // thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
