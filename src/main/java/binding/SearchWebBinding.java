/*
 * Gives typed access to thirteen views of the search_web layout. Among them are a web view, a
 * refresh container, retry and close buttons, a progress bar, and containers and texts for
 * loading, results and books. inflate builds the layout, optionally adds it to a parent, and
 * always finishes in bind, which looks up each view by id in a fixed order. Either every lookup
 * succeeds and a fully populated instance with final fields is returned, or a NullPointerException
 * names the first view that is missing.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class SearchWebBinding implements ViewBinding {
  /**
   * The layout's own root, reachable only through getRoot; every public field below is found under
   * it by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RelativeLayout rlSearchResult;

  @NonNull
  public final RoundButton btnRetry;

  @NonNull
  public final RoundButton btnClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout llSearchResult;

  @NonNull
  public final LinearLayout llSearchLoading;

  @NonNull
  public final RelativeLayout rlShowBook;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final LinearLayout llBooks;

  private SearchWebBinding(@NonNull LinearLayout rootView, @NonNull WebView webView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RelativeLayout rlSearchResult, @NonNull RoundButton btnRetry, @NonNull RoundButton btnClose, @NonNull ProgressBar progressBar, @NonNull LinearLayout llSearchResult, @NonNull LinearLayout llSearchLoading, @NonNull RelativeLayout rlShowBook, @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull TextView tvCount, @NonNull LinearLayout llBooks) {
    this.rootView = rootView;
    this.webView = webView;
    this.swipeRefresh = swipeRefresh;
    this.rlSearchResult = rlSearchResult;
    this.btnRetry = btnRetry;
    this.btnClose = btnClose;
    this.progressBar = progressBar;
    this.llSearchResult = llSearchResult;
    this.llSearchLoading = llSearchLoading;
    this.rlShowBook = rlShowBook;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvCount = tvCount;
    this.llBooks = llBooks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and stays detached.
    // The caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout parameters here; the manual addView below runs only for
    // attachToParent true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.search_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchWebBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read which id was being
    // looked up when a break happened.
    int id;
    // Each step stores the id first and then looks it up; a null result breaks out of the block,
    // skipping the constructor call and landing on the throw below. Example: if web_view is found
    // but swipe_refresh is not, id still holds R.id.swipe_refresh at the break, so the message
    // names that view and none of the later lookups run.
    missingId: {
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.rl_search_result;
      RelativeLayout rlSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchResult == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      RoundButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btn_close;
      RoundButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ll_search_result;
      LinearLayout llSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (llSearchResult == null) {
        break missingId;
      }

      id = R.id.ll_search_loading;
      LinearLayout llSearchLoading = ViewBindings.findChildViewById(rootView, id);
      if (llSearchLoading == null) {
        break missingId;
      }

      id = R.id.rl_show_book;
      RelativeLayout rlShowBook = ViewBindings.findChildViewById(rootView, id);
      if (rlShowBook == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.ll_books;
      LinearLayout llBooks = ViewBindings.findChildViewById(rootView, id);
      if (llBooks == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The cast requires the layout
      // root to be a LinearLayout; any other root type throws ClassCastException here.
      return new SearchWebBinding((LinearLayout) rootView, webView, swipeRefresh, rlSearchResult, btnRetry, btnClose, progressBar, llSearchResult, llSearchLoading, rlShowBook, tvStatus, tvTitle, tvCount, llBooks);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
