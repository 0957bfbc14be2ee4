/*
 * Maps the book_detail_score layout onto typed fields: a LinearLayout root, three nested
 * LinearLayouts, a StarRatingBar and five text views. inflate produces the view tree and bind
 * resolves each ID in turn. Lookup stops at the first missing view, which becomes a
 * NullPointerException naming that resource. Otherwise the private constructor receives all nine
 * views plus the root.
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
import com.mileno.book.widget.StarRatingBar;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class BookDetailScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llScore;

  /**
   * StarRatingBar is the app's own widget class. bind assigns the lookup result to this type, so a
   * view with the rating_bar ID but another class fails with a ClassCastException.
   */
  @NonNull
  public final StarRatingBar ratingBar;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvRatingCount;

  @NonNull
  public final LinearLayout llInRead;

  @NonNull
  public final TextView tvInReadCount;

  @NonNull
  public final LinearLayout llReadOver;

  @NonNull
  public final TextView tvReadOverCount;

  @NonNull
  public final TextView tvReadCount;

  /**
   * Stores the references exactly as bind passes them. No lookups or checks happen here.
   */
  private BookDetailScoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llScore, @NonNull StarRatingBar ratingBar, @NonNull TextView tvSummary, @NonNull TextView tvRatingCount, @NonNull LinearLayout llInRead, @NonNull TextView tvInReadCount, @NonNull LinearLayout llReadOver, @NonNull TextView tvReadOverCount, @NonNull TextView tvReadCount) {
    this.rootView = rootView;
    this.llScore = llScore;
    this.ratingBar = ratingBar;
    this.tvSummary = tvSummary;
    this.tvRatingCount = tvRatingCount;
    this.llInRead = llInRead;
    this.tvInReadCount = tvInReadCount;
    this.llReadOver = llReadOver;
    this.tvReadOverCount = tvReadOverCount;
    this.tvReadCount = tvReadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDetailScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with parent null and attachToParent false, which gives a
    // root that is not in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDetailScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. Attaching is done by the addView below, so the
    // caller's flag alone decides whether the root joins the parent.
    View root = inflater.inflate(R.layout.book_detail_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is shared by both inflate paths and by callers that already hold a view tree, so all
    // three paths get the same missing-view checks.
    return bind(root);
  }

  @NonNull
  public static BookDetailScoreBinding bind(@NonNull View rootView) {
    int id;
    // Every step has the same shape: set id, look up, break on null. The break keeps id at the
    // failing ID. For example, if ll_in_read is missing, the first four lookups succeed and the
    // exception names ll_in_read.
    missingId: {
      id = R.id.ll_score;
      // findChildViewById searches beneath rootView and not the root itself, so ll_score must be a
      // descendant of the root.
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      StarRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_rating_count;
      TextView tvRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingCount == null) {
        break missingId;
      }

      id = R.id.ll_in_read;
      LinearLayout llInRead = ViewBindings.findChildViewById(rootView, id);
      if (llInRead == null) {
        break missingId;
      }

      id = R.id.tv_in_read_count;
      TextView tvInReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInReadCount == null) {
        break missingId;
      }

      id = R.id.ll_read_over;
      LinearLayout llReadOver = ViewBindings.findChildViewById(rootView, id);
      if (llReadOver == null) {
        break missingId;
      }

      id = R.id.tv_read_over_count;
      TextView tvReadOverCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadOverCount == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The root must really be a LinearLayout
      // for this cast to succeed.
      return new BookDetailScoreBinding((LinearLayout) rootView, llScore, ratingBar, tvSummary, tvRatingCount, llInRead, tvInReadCount, llReadOver, tvReadOverCount, tvReadCount);
    }
    // Turns the failing numeric ID into its resource name, so the exception message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
