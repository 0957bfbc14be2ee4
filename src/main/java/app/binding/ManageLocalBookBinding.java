/*
 * Binds the manage_local_book layout. Besides a content container, a RoundButton, a
 * SwipeRecyclerView list and a selected-count TextView, the layout carries a set of book item
 * views: check box, top label, cover image, name, extension, info, upload time, name-over-cover
 * text and flag. bind requires all fourteen children to be found beneath the root, in the order
 * the fields are declared, before the private constructor runs. inflate builds the tree and
 * delegates to bind. All references are final, so the binding keeps pointing at this one tree.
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
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ManageLocalBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout child with ID content, separate from rootView, which is the outer root.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RoundButton button;

  /**
   * Held as SwipeRecyclerView. Because findChildViewById is generic, the cast happens at the
   * assignment in bind, and a view of another type there throws ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final TextView selectedCountText;

  /**
   * itemContainer and the item views after it are looked up in the same tree as the list. The
   * layout must therefore hold them directly, not only inside rows that an adapter creates.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final CheckBox vCheck;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookExt;

  @NonNull
  public final TextView tvBookInfo;

  @NonNull
  public final TextView tvUploadTime;

  @NonNull
  public final TextView tvBookNameCover;

  @NonNull
  public final TextView tvBookFlag;

  /**
   * Private. Its fifteen arguments match the root plus the fourteen lookups, in the same order as
   * in bind.
   */
  private ManageLocalBookBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content, @NonNull RoundButton button, @NonNull SwipeRecyclerView recyclerView, @NonNull TextView selectedCountText, @NonNull LinearLayout itemContainer, @NonNull CheckBox vCheck, @NonNull TextView tvTop, @NonNull ImageView ivBookCover, @NonNull TextView tvBookName, @NonNull TextView tvBookExt, @NonNull TextView tvBookInfo, @NonNull TextView tvUploadTime, @NonNull TextView tvBookNameCover, @NonNull TextView tvBookFlag) {
    this.rootView = rootView;
    this.content = content;
    this.button = button;
    this.recyclerView = recyclerView;
    this.selectedCountText = selectedCountText;
    this.itemContainer = itemContainer;
    this.vCheck = vCheck;
    this.tvTop = tvTop;
    this.ivBookCover = ivBookCover;
    this.tvBookName = tvBookName;
    this.tvBookExt = tvBookExt;
    this.tvBookInfo = tvBookInfo;
    this.tvUploadTime = tvUploadTime;
    this.tvBookNameCover = tvBookNameCover;
    this.tvBookFlag = tvBookFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageLocalBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attaching, so the caller owns
    // placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageLocalBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves the inflater from attaching the view, while a non-null parent still shapes its
    // layout params.
    View root = inflater.inflate(R.layout.manage_local_book, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageLocalBookBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces fourteen separate throw sites. Every failed lookup breaks to the
    // single throw below, with id set to the ID that failed.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.button;
      RoundButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The type is checked at this assignment, so a different view class under recycler_view
      // fails here rather than later in use.
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selected_count_text;
      TextView selectedCountText = ViewBindings.findChildViewById(rootView, id);
      if (selectedCountText == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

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

      id = R.id.iv_book_cover;
      ImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_book_ext;
      TextView tvBookExt = ViewBindings.findChildViewById(rootView, id);
      if (tvBookExt == null) {
        break missingId;
      }

      id = R.id.tv_book_info;
      TextView tvBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBookInfo == null) {
        break missingId;
      }

      id = R.id.tv_upload_time;
      TextView tvUploadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTime == null) {
        break missingId;
      }

      id = R.id.tv_book_name_cover;
      TextView tvBookNameCover = ViewBindings.findChildViewById(rootView, id);
      if (tvBookNameCover == null) {
        break missingId;
      }

      // This is the last of fourteen lookups. If only tv_book_flag is absent, the first thirteen
      // succeed and the exception names tv_book_flag.
      id = R.id.tv_book_flag;
      TextView tvBookFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvBookFlag == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after all lookups, so a wrong root type shows up only once
      // every child has been found.
      return new ManageLocalBookBinding((LinearLayout) rootView, content, button, recyclerView, selectedCountText, itemContainer, vCheck, tvTop, ivBookCover, tvBookName, tvBookExt, tvBookInfo, tvUploadTime, tvBookNameCover, tvBookFlag);
    }
    // Reached only by a break. getResourceName turns the failing id into package:id/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
