/*
 * Binds the fragment_send_recommend layout and exposes ten child views of several types as final
 * fields. They include a RecyclerView, a FrameLayout, a FlexboxLayout, two edit texts, several
 * text views and a round submit button. inflate inflates the layout and passes the root to bind,
 * or bind is called on a root already inflated. bind looks up every id in a fixed order and throws
 * a NullPointerException naming the first id it cannot resolve. When all ids resolve, it builds
 * the instance in one constructor call, and its fields stay fixed afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import com.google.android.flexbox.FlexboxLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentSendRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddBook;

  @NonNull
  public final FrameLayout flAddBook;

  @NonNull
  public final RecyclerView rvBookList;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final TextView tvTitleCount;

  /**
   * Typed as FlexboxLayout, so a view of an unrelated class under fl_tags makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final FlexboxLayout flTags;

  @NonNull
  public final RoundButton btnSubmit;

  private FragmentSendRecommendBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddBook, @NonNull FrameLayout flAddBook, @NonNull RecyclerView rvBookList, @NonNull TextView tvTips, @NonNull EditText etContent, @NonNull TextView tvContentCount, @NonNull EditText etTitle, @NonNull TextView tvTitleCount, @NonNull FlexboxLayout flTags, @NonNull RoundButton btnSubmit) {
    this.rootView = rootView;
    this.tvAddBook = tvAddBook;
    this.flAddBook = flAddBook;
    this.rvBookList = rvBookList;
    this.tvTips = tvTips;
    this.etContent = etContent;
    this.tvContentCount = tvContentCount;
    this.etTitle = etTitle;
    this.tvTitleCount = tvTitleCount;
    this.flTags = flTags;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false and returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false means layout params come from the parent, while attaching waits
    // for the explicit step below.
    View root = inflater.inflate(R.layout.fragment_send_recommend, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Each of the ten lookups sets id first, so a break from any of them carries the failed id to
    // the error path after this block.
    missingId: {
      id = R.id.tv_add_book;
      TextView tvAddBook = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBook == null) {
        break missingId;
      }

      id = R.id.fl_add_book;
      FrameLayout flAddBook = ViewBindings.findChildViewById(rootView, id);
      if (flAddBook == null) {
        break missingId;
      }

      id = R.id.rv_book_list;
      RecyclerView rvBookList = ViewBindings.findChildViewById(rootView, id);
      if (rvBookList == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_content_count;
      TextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_count;
      TextView tvTitleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCount == null) {
        break missingId;
      }

      id = R.id.fl_tags;
      FlexboxLayout flTags = ViewBindings.findChildViewById(rootView, id);
      if (flTags == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      RoundButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Reached only if all ten views were found; the root must be a LinearLayout for this cast.
      return new FragmentSendRecommendBinding((LinearLayout) rootView, tvAddBook, flAddBook, rvBookList, tvTips, etContent, tvContentCount, etTitle, tvTitleCount, flTags, btnSubmit);
    }
    // Example: without btn_submit, every earlier lookup succeeds, id ends as R.id.btn_submit, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
