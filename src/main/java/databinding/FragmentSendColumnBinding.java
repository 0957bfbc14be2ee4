/*
 * Wraps the send-column layout, R.layout.fragment_send_column, which has a LinearLayout root
 * holding title and content editors with their count labels, a picture list, and a block for
 * picking a book with cover, name, intro and author. Both inflate overloads end in bind, and a
 * caller may also pass an existing view to bind directly. bind resolves sixteen child views by id
 * and hands them, with the root, to the private constructor. The resulting object only holds these
 * references, so the view tree must exist before binding, and the fields are read afterwards.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import com.mileno.book.widget.BookCoverView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Every field is final and is set once by the private constructor, which only bind calls, so each
 * instance reflects one successful lookup pass over a single view tree.
 */
public final class FragmentSendColumnBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the View type declared by ViewBinding to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitleLabel;

  @NonNull
  public final TextView tvSelectImage;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final TextView tvTitleCount;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final FrameLayout flAddBook;

  @NonNull
  public final TextView tvReSelectBook;

  @NonNull
  public final LinearLayout llBookInfo;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final RelativeLayout rlSelectBook;

  /**
   * Declared as BookCoverView, so the element with id iv_book_pic must be that class or a
   * subclass; the generic return of findChildViewById is cast on assignment in bind, and a
   * different class throws ClassCastException there.
   */
  @NonNull
  public final BookCoverView ivBookPic;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookIntro;

  @NonNull
  public final TextView tvBookAuthor;

  private FragmentSendColumnBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitleLabel, @NonNull TextView tvSelectImage, @NonNull RecyclerView rvPicture, @NonNull EditText etTitle, @NonNull TextView tvTitleCount, @NonNull EditText etContent, @NonNull TextView tvContentCount, @NonNull FrameLayout flAddBook, @NonNull TextView tvReSelectBook, @NonNull LinearLayout llBookInfo, @NonNull LinearLayout llSend, @NonNull RelativeLayout rlSelectBook, @NonNull BookCoverView ivBookPic, @NonNull TextView tvBookName, @NonNull TextView tvBookIntro, @NonNull TextView tvBookAuthor) {
    this.rootView = rootView;
    this.tvTitleLabel = tvTitleLabel;
    this.tvSelectImage = tvSelectImage;
    this.rvPicture = rvPicture;
    this.etTitle = etTitle;
    this.tvTitleCount = tvTitleCount;
    this.etContent = etContent;
    this.tvContentCount = tvContentCount;
    this.flAddBook = flAddBook;
    this.tvReSelectBook = tvReSelectBook;
    this.llBookInfo = llBookInfo;
    this.llSend = llSend;
    this.rlSelectBook = rlSelectBook;
    this.ivBookPic = ivBookPic;
    this.tvBookName = tvBookName;
    this.tvBookIntro = tvBookIntro;
    this.tvBookAuthor = tvBookAuthor;
  }

  /**
   * Returns the same LinearLayout that bind received; after the one-argument inflate, this view
   * has no parent until the caller adds it somewhere.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no container from which to build LayoutParams for
   * the root, and the root's layout_ attributes are not applied.
   */
  @NonNull
  public static FragmentSendColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is always told not to attach, and parent only supplies LayoutParams for the
   * root; attaching, if asked for, happens afterwards through addView.
   */
  @NonNull
  public static FragmentSendColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_send_column, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException; because addView runs before bind, a missing id throws after the view
    // is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and stops at the first one that is not found, so later ids are
   * never checked and only that one is reported; bind never returns null.
   */
  @NonNull
  public static FragmentSendColumnBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block jumps straight to the error code below while id still
    // holds the id being searched; the label and the later String local can both be named
    // missingId because Java keeps labels in a separate namespace.
    missingId: {
      // id is assigned before each lookup so that a break reports exactly this view; for example,
      // if et_title is absent, the first three lookups succeed and id is R.id.et_title when the
      // break happens.
      id = R.id.tv_title_label;
      TextView tvTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      id = R.id.tv_select_image;
      TextView tvSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectImage == null) {
        break missingId;
      }

      id = R.id.rv_picture;
      RecyclerView rvPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvPicture == null) {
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

      id = R.id.fl_add_book;
      FrameLayout flAddBook = ViewBindings.findChildViewById(rootView, id);
      if (flAddBook == null) {
        break missingId;
      }

      id = R.id.tv_re_select_book;
      TextView tvReSelectBook = ViewBindings.findChildViewById(rootView, id);
      if (tvReSelectBook == null) {
        break missingId;
      }

      id = R.id.ll_book_info;
      LinearLayout llBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBookInfo == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.rl_select_book;
      RelativeLayout rlSelectBook = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectBook == null) {
        break missingId;
      }

      id = R.id.iv_book_pic;
      BookCoverView ivBookPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBookPic == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_book_intro;
      TextView tvBookIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvBookIntro == null) {
        break missingId;
      }

      id = R.id.tv_book_author;
      TextView tvBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvBookAuthor == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the cast throws
      // ClassCastException if the root passed in is not a LinearLayout.
      return new FragmentSendColumnBinding((LinearLayout) rootView, tvTitleLabel, tvSelectImage, rvPicture, etTitle, tvTitleCount, etContent, tvContentCount, flAddBook, tvReSelectBook, llBookInfo, llSend, rlSelectBook, ivBookPic, tvBookName, tvBookIntro, tvBookAuthor);
    }
    // Turns the integer id into its full package:type/entry resource name, for example one ending
    // in id/tv_book_author, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
