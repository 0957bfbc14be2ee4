/*
 * Holds typed references to the views of one inflated layout whose root is a NestedScrollView,
 * with two text inputs, a cover area, a button, a label list and several text views. The inflate
 * overloads build the view tree from a layout resource and always hand it to bind. bind looks up
 * each child by id in a fixed order and either builds the binding or throws, naming the first id
 * it could not find. Every field is final and set once by the constructor, so callers read views
 * from the fields and never replace them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.widget.BookCoverView;

public final class BookDetailBinding5 implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind casts the view it receives to this
   * type.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final EditText authorName;

  @NonNull
  public final EditText bookName;

  @NonNull
  public final FrameLayout coverLayout;

  @NonNull
  public final BookCoverView coverView;

  @NonNull
  public final ImageView customShader;

  @NonNull
  public final RoundButton editFABtn;

  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final RecyclerView labelRecyclerView;

  @NonNull
  public final TextView titleAuthor;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final TextView titleFourthText;

  @NonNull
  public final TextView titleMostText;

  @NonNull
  public final TextView titleSharePerson;

  @NonNull
  public final TextView titleShareText;

  @NonNull
  public final TextView titleTag;

  @NonNull
  public final TextView titleText;

  /**
   * Only stores its arguments and checks nothing, so code that builds a binding directly instead
   * of through bind must supply matching views itself.
   */
  public BookDetailBinding5(@NonNull NestedScrollView rootView, @NonNull EditText authorName,
      @NonNull EditText bookName, @NonNull FrameLayout coverLayout,
      @NonNull BookCoverView coverView, @NonNull ImageView customShader,
      @NonNull RoundButton editFABtn, @NonNull RelativeLayout editLayout,
      @NonNull RecyclerView labelRecyclerView, @NonNull TextView titleAuthor,
      @NonNull TextView titleContent, @NonNull TextView titleFourthText,
      @NonNull TextView titleMostText, @NonNull TextView titleSharePerson,
      @NonNull TextView titleShareText, @NonNull TextView titleTag, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.bookName = bookName;
    this.coverLayout = coverLayout;
    this.coverView = coverView;
    this.customShader = customShader;
    this.editFABtn = editFABtn;
    this.editLayout = editLayout;
    this.labelRecyclerView = labelRecyclerView;
    this.titleAuthor = titleAuthor;
    this.titleContent = titleContent;
    this.titleFourthText = titleFourthText;
    this.titleMostText = titleMostText;
    this.titleSharePerson = titleSharePerson;
    this.titleShareText = titleShareText;
    this.titleTag = titleTag;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDetailBinding5 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is created without parent layout params and
    // sits in no container until the caller adds getRoot() to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDetailBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflater returns the layout's own root rather than
    // the parent; the parent still supplies layout params. Any attaching is done by hand below, so
    // bind always receives the new root.
    View root = inflater.inflate(2131493155, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookDetailBinding5 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so after a break the variable names the view that
    // was not found. For example, if the first four lookups succeed and the fifth returns null, id
    // still holds 2131296940 and the thrown message names that resource.
    missingId: {
      id = 2131296731;
      EditText authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = 2131296757;
      EditText bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      id = 2131296781;
      FrameLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      id = 2131296927;
      BookCoverView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = 2131296940;
      ImageView customShader = ViewBindings.findChildViewById(rootView, id);
      if (customShader == null) {
        break missingId;
      }

      id = 2131297547;
      RoundButton editFABtn = ViewBindings.findChildViewById(rootView, id);
      if (editFABtn == null) {
        break missingId;
      }

      id = 2131297634;
      RelativeLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = 2131297673;
      RecyclerView labelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (labelRecyclerView == null) {
        break missingId;
      }

      id = 2131297945;
      TextView titleAuthor = ViewBindings.findChildViewById(rootView, id);
      if (titleAuthor == null) {
        break missingId;
      }

      id = 2131297956;
      TextView titleContent = ViewBindings.findChildViewById(rootView, id);
      if (titleContent == null) {
        break missingId;
      }

      id = 2131297959;
      TextView titleFourthText = ViewBindings.findChildViewById(rootView, id);
      if (titleFourthText == null) {
        break missingId;
      }

      id = 2131298017;
      TextView titleMostText = ViewBindings.findChildViewById(rootView, id);
      if (titleMostText == null) {
        break missingId;
      }

      id = 2131298250;
      TextView titleSharePerson = ViewBindings.findChildViewById(rootView, id);
      if (titleSharePerson == null) {
        break missingId;
      }

      id = 2131298268;
      TextView titleShareText = ViewBindings.findChildViewById(rootView, id);
      if (titleShareText == null) {
        break missingId;
      }

      id = 2131298369;
      TextView titleTag = ViewBindings.findChildViewById(rootView, id);
      if (titleTag == null) {
        break missingId;
      }

      id = 2131298384;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The cast to NestedScrollView
      // happens only here, so a root of another type fails with ClassCastException after every
      // child was found.
      return new BookDetailBinding5((NestedScrollView) rootView, authorName, bookName, coverLayout, coverView, customShader, editFABtn, editLayout, labelRecyclerView, titleAuthor, titleContent, titleFourthText, titleMostText, titleSharePerson, titleShareText, titleTag, titleText);
    }
    // getResourceName turns the int id into its full resource name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers of inflate and bind see it as a
    // runtime error, not as a declared exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
