/*
 * Wraps an already inflated view whose root is a LinearLayout and holds a CollapsibleTextView with
 * id tv_category; bind is the only way to create an instance, and BookDetailBinding calls it for
 * the view_author_intro include.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.view.CollapsibleTextView;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/** View binding for the {@code R.layout.book_detail_author_intro} layout. */
public final class BookDetailAuthorIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CollapsibleTextView tvCategory;

  private BookDetailAuthorIntroBinding(@NonNull LinearLayout rootView, @NonNull CollapsibleTextView tvCategory) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDetailAuthorIntroBinding bind(@NonNull View rootView) {
    // With a single required view, the check needs no labelled block: a null lookup throws a
    // NullPointerException naming tv_category right away.
    int id = R.id.tv_category;
    CollapsibleTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
    if (tvCategory == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new BookDetailAuthorIntroBinding((LinearLayout) rootView, tvCategory);
  }
}
