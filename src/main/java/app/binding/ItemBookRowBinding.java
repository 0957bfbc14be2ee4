/*
 * Binds item_book_row, a LinearLayout root holding four repeated slots numbered 1 to 4. Each slot
 * is a LinearLayout, a cover ImageView, a name TextView and a description TextView. bind resolves
 * all sixteen children slot by slot and builds the holder only when none is missing. The slots are
 * separate numbered fields rather than an array, so code filling the row addresses each slot by
 * its number.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemBookRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ll1, ivCover1, tvName1 and tvDesc1 make up the first slot. The fields ending in 2, 3 and 4
   * repeat the same pattern for the other slots.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final ImageView ivCover1;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final ImageView ivCover2;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final ImageView ivCover3;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final ImageView ivCover4;

  @NonNull
  public final TextView tvName4;

  @NonNull
  public final TextView tvDesc4;

  /**
   * After rootView, the sixteen arguments come in groups of four per slot, in the same order as
   * the fields and the lookups in bind.
   */
  private ItemBookRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll1, @NonNull ImageView ivCover1, @NonNull TextView tvName1, @NonNull TextView tvDesc1, @NonNull LinearLayout ll2, @NonNull ImageView ivCover2, @NonNull TextView tvName2, @NonNull TextView tvDesc2, @NonNull LinearLayout ll3, @NonNull ImageView ivCover3, @NonNull TextView tvName3, @NonNull TextView tvDesc3, @NonNull LinearLayout ll4, @NonNull ImageView ivCover4, @NonNull TextView tvName4, @NonNull TextView tvDesc4) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ivCover1 = ivCover1;
    this.tvName1 = tvName1;
    this.tvDesc1 = tvDesc1;
    this.ll2 = ll2;
    this.ivCover2 = ivCover2;
    this.tvName2 = tvName2;
    this.tvDesc2 = tvDesc2;
    this.ll3 = ll3;
    this.ivCover3 = ivCover3;
    this.tvName3 = tvName3;
    this.tvDesc3 = tvDesc3;
    this.ll4 = ll4;
    this.ivCover4 = ivCover4;
    this.tvName4 = tvName4;
    this.tvDesc4 = tvDesc4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout parameters and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; addView below attaches it only when attachToParent is true,
    // and only if parent is non-null.
    View root = inflater.inflate(R.layout.item_book_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go ll1, iv_cover1, tv_name1, tv_desc1 and then on to slot 2. Example: if tv_name3 is
    // missing, the error names tv_name3 even when slot 4 is also incomplete, since the search
    // stops at the first gap.
    missingId: {
      id = R.id.ll1;
      // findChildViewById searches every descendant of rootView, so a cover found inside ll1 or
      // directly under the root is resolved the same way.
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.iv_cover1;
      ImageView ivCover1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover1 == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.iv_cover2;
      ImageView ivCover2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover2 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.iv_cover3;
      ImageView ivCover3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover3 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_desc3;
      TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.iv_cover4;
      ImageView ivCover4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover4 == null) {
        break missingId;
      }

      id = R.id.tv_name4;
      TextView tvName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvName4 == null) {
        break missingId;
      }

      id = R.id.tv_desc4;
      TextView tvDesc4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc4 == null) {
        break missingId;
      }

      // Only reached once all sixteen lookups succeed. The cast requires the root view to be a
      // LinearLayout.
      return new ItemBookRowBinding((LinearLayout) rootView, ll1, ivCover1, tvName1, tvDesc1, ll2, ivCover2, tvName2, tvDesc2, ll3, ivCover3, tvName3, tvDesc3, ll4, ivCover4, tvName4, tvDesc4);
    }
    // id still holds the first failed lookup's id. getResourceName converts it into the readable
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
