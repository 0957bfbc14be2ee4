/*
 * Gives typed access to the views of the item_download_book layout: three text views, a retry view
 * and a progress bar inside a LinearLayout root. Inflation and binding of an existing tree both
 * finish in bind, which requires all five children and throws on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemDownloadBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSourceName;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookDownloadNumber;

  /**
   * Typed as a plain View, so any widget carrying the retry id satisfies the lookup.
   */
  @NonNull
  public final View retry;

  @NonNull
  public final ProgressBar progressBar;

  private ItemDownloadBookBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSourceName, @NonNull TextView tvBookName, @NonNull TextView tvBookDownloadNumber, @NonNull View retry, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.tvSourceName = tvSourceName;
    this.tvBookName = tvBookName;
    this.tvBookDownloadNumber = tvBookDownloadNumber;
    this.retry = retry;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater; parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_download_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadBookBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so on a break it holds the view that failed; if
    // progress_bar is the only one absent, the four earlier lookups succeed and the message names
    // progress_bar.
    missingId: {
      id = R.id.tv_source_name;
      TextView tvSourceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceName == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_book_download_number;
      TextView tvBookDownloadNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDownloadNumber == null) {
        break missingId;
      }

      id = R.id.retry;
      View retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root is cast to LinearLayout and fails
      // with a ClassCastException otherwise.
      return new ItemDownloadBookBinding((LinearLayout) rootView, tvSourceName, tvBookName, tvBookDownloadNumber, retry, progressBar);
    }
    // Resolves the id to its package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
