/*
 * Binds the reader_drawer_2 layout to typed fields, so callers reach its thirteen named views
 * without doing their own lookups. Either inflate overload inflates the layout, optionally adds
 * the root to a parent, and then passes the root to bind. bind can also be called directly on a
 * view inflated elsewhere. It looks up each view by ID in a fixed order and builds the object only
 * when every one is found; otherwise it throws and names the first absent ID. All fields are final
 * and set once, so the object is a fixed snapshot of the view tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.mileno.book.widget.BookCoverView;
import com.google.android.material.tabs.TabLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ReaderDrawerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is LinearLayout because bind casts
   * whatever root it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMark;

  @NonNull
  public final LinearLayout llBookSort;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookState;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final BookCoverView bookCover;

  @NonNull
  public final TextView tvBookAuthor;

  /**
   * Bound as a ListView. The view carrying rv_mulu must therefore be a ListView, or the assignment
   * in bind fails.
   */
  @NonNull
  public final ListView rvMulu;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final ListView lvCatalog;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView btnTop;

  @NonNull
  public final TextView btnBottom;

  private ReaderDrawerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMark, @NonNull LinearLayout llBookSort, @NonNull TextView tvBookName, @NonNull TextView tvBookState, @NonNull TextView tvSort, @NonNull BookCoverView bookCover, @NonNull TextView tvBookAuthor, @NonNull ListView rvMulu, @NonNull LinearLayout llDownload, @NonNull ListView lvCatalog, @NonNull TabLayout tabLayout, @NonNull TextView btnTop, @NonNull TextView btnBottom) {
    this.llDownload = llDownload;
    this.lvCatalog = lvCatalog;
    this.tabLayout = tabLayout;
    this.btnTop = btnTop;
    this.btnBottom = btnBottom;
    this.rvMark = rvMark;
    this.llBookSort = llBookSort;
    this.tvBookName = tvBookName;
    this.tvBookState = tvBookState;
    this.tvSort = tvSort;
    this.bookCover = bookCover;
    this.tvBookAuthor = tvBookAuthor;
    this.rvMulu = rvMulu;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means LayoutInflater drops the root's layout_ attributes from the XML, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so a non-null parent only supplies layout params here.
    // Attaching is done by the addView below, before bind runs, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.reader_drawer_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderDrawerBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id naming the missing view. For
    // example, if rv_mark and ll_book_sort are found but tv_book_name is not, the block exits with
    // id equal to R.id.tv_book_name, and the later ten lookups never run.
    missingId: {
      id = R.id.rv_mark;
      RecyclerView rvMark = ViewBindings.findChildViewById(rootView, id);
      if (rvMark == null) {
        break missingId;
      }

      id = R.id.ll_book_sort;
      LinearLayout llBookSort = ViewBindings.findChildViewById(rootView, id);
      if (llBookSort == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_book_state;
      TextView tvBookState = ViewBindings.findChildViewById(rootView, id);
      if (tvBookState == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.book_cover;
      BookCoverView bookCover = ViewBindings.findChildViewById(rootView, id);
      if (bookCover == null) {
        break missingId;
      }

      id = R.id.tv_book_author;
      TextView tvBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvBookAuthor == null) {
        break missingId;
      }

      id = R.id.rv_mulu;
      ListView rvMulu = ViewBindings.findChildViewById(rootView, id);
      if (rvMulu == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.lv_catalog;
      ListView lvCatalog = ViewBindings.findChildViewById(rootView, id);
      if (lvCatalog == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.btn_top;
      TextView btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.btn_bottom;
      TextView btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the root passed to bind is not a LinearLayout.
      return new ReaderDrawerBinding((LinearLayout) rootView, rvMark, llBookSort, tvBookName, tvBookState, tvSort, bookCover, tvBookAuthor, rvMulu, llDownload, lvCatalog, tabLayout, btnTop, btnBottom);
    }
    // Reached only through a break. getResourceName turns the int ID into its resource name, so
    // the exception text shows that name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
