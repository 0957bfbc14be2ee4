/*
 * Binds the writer_book_chapter_finish layout's LinearLayout root and three TextViews: wordCount,
 * title and date. inflate builds the tree and bind looks each child up once, so callers work
 * through the fields.
 */
package databinding;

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

public final class WriterBookChapterFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView wordCount;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView date;

  private WriterBookChapterFinishBinding(@NonNull LinearLayout rootView, @NonNull TextView wordCount, @NonNull TextView title, @NonNull TextView date) {
    this.rootView = rootView;
    this.wordCount = wordCount;
    this.title = title;
    this.date = date;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WriterBookChapterFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriterBookChapterFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached. When attachToParent is true the root is added to parent here,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.writer_book_chapter_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriterBookChapterFinishBinding bind(@NonNull View rootView) {
    int id;
    // word_count, title and date are searched in that order, and a break leaves id holding the
    // first missing one. With title and date both absent, the message names title.
    missingId: {
      id = R.id.word_count;
      TextView wordCount = ViewBindings.findChildViewById(rootView, id);
      if (wordCount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // Reached only when all three children were found. The root must also be a LinearLayout, or
      // the cast throws ClassCastException.
      return new WriterBookChapterFinishBinding((LinearLayout) rootView, wordCount, title, date);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
