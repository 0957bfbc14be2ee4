/*
 * Gives typed access to the R.layout.item_official_recommend view tree: a LinearLayout root plus
 * thirteen descendants, held as six BookCoverView fields, two ConstraintLayout fields, two
 * TextViews and three RoundButtons. Both inflate overloads build the tree and pass it to bind.
 * bind resolves every id before it calls the private constructor, so a returned binding has no
 * null field. Lookups happen once, inside bind, and the public final fields keep those references
 * from then on.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import com.mileno.book.widget.BookCoverView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemOfficialRecommendBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind gets it by casting the supplied view, so a root of any
   * type other than LinearLayout throws ClassCastException, but only after all thirteen lookups
   * have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBestTitleOne;

  @NonNull
  public final BookCoverView ivBestBookOne;

  @NonNull
  public final BookCoverView ivBestBookTwo;

  @NonNull
  public final BookCoverView ivBestBookThree;

  @NonNull
  public final RoundButton rbOfficeBestOne;

  @NonNull
  public final ConstraintLayout clBestBookListOne;

  @NonNull
  public final ConstraintLayout clBestBookListTwo;

  @NonNull
  public final TextView tvBestTitleTwo;

  @NonNull
  public final BookCoverView ivBestBookFour;

  @NonNull
  public final BookCoverView ivBestBookFive;

  @NonNull
  public final BookCoverView ivBestBookSix;

  @NonNull
  public final RoundButton rbOfficeBestTwo;

  @NonNull
  public final RoundButton btnMore;

  /**
   * Only bind calls this, after every lookup has returned non-null. It stores the references
   * unchanged, with the parameters in the order bind resolves them.
   */
  private ItemOfficialRecommendBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBestTitleOne, @NonNull BookCoverView ivBestBookOne, @NonNull BookCoverView ivBestBookTwo, @NonNull BookCoverView ivBestBookThree, @NonNull RoundButton rbOfficeBestOne, @NonNull ConstraintLayout clBestBookListOne, @NonNull ConstraintLayout clBestBookListTwo, @NonNull TextView tvBestTitleTwo, @NonNull BookCoverView ivBestBookFour, @NonNull BookCoverView ivBestBookFive, @NonNull BookCoverView ivBestBookSix, @NonNull RoundButton rbOfficeBestTwo, @NonNull RoundButton btnMore) {
    this.rootView = rootView;
    this.tvBestTitleOne = tvBestTitleOne;
    this.ivBestBookOne = ivBestBookOne;
    this.ivBestBookTwo = ivBestBookTwo;
    this.ivBestBookThree = ivBestBookThree;
    this.rbOfficeBestOne = rbOfficeBestOne;
    this.clBestBookListOne = clBestBookListOne;
    this.clBestBookListTwo = clBestBookListTwo;
    this.tvBestTitleTwo = tvBestTitleTwo;
    this.ivBestBookFour = ivBestBookFour;
    this.ivBestBookFive = ivBestBookFive;
    this.ivBestBookSix = ivBestBookSix;
    this.rbOfficeBestTwo = rbOfficeBestTwo;
    this.btnMore = btnMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build LayoutParams from, so layout attributes on
   * the XML root are dropped and the view is left unattached.
   */
  @NonNull
  public static ItemOfficialRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfficialRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, though a non-null parent still lets it give the
    // root LayoutParams of the parent's type. Attaching is done by hand below, so attachToParent
    // true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_official_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a lookup fails the new root is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemOfficialRecommendBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    // Lookups run in field order and the first null breaks out of this block, so only one missing
    // view is reported. With iv_best_book_two and btn_more both absent, the message names
    // iv_best_book_two. If a view has the right id but a different class, its assignment throws
    // ClassCastException instead.
    missingId: {
      id = R.id.tv_best_title_one;
      TextView tvBestTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvBestTitleOne == null) {
        break missingId;
      }

      id = R.id.iv_best_book_one;
      BookCoverView ivBestBookOne = ViewBindings.findChildViewById(rootView, id);
      if (ivBestBookOne == null) {
        break missingId;
      }

      id = R.id.iv_best_book_two;
      BookCoverView ivBestBookTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivBestBookTwo == null) {
        break missingId;
      }

      id = R.id.iv_best_book_three;
      BookCoverView ivBestBookThree = ViewBindings.findChildViewById(rootView, id);
      if (ivBestBookThree == null) {
        break missingId;
      }

      id = R.id.rb_office_best_one;
      RoundButton rbOfficeBestOne = ViewBindings.findChildViewById(rootView, id);
      if (rbOfficeBestOne == null) {
        break missingId;
      }

      id = R.id.cl_best_book_list_one;
      ConstraintLayout clBestBookListOne = ViewBindings.findChildViewById(rootView, id);
      if (clBestBookListOne == null) {
        break missingId;
      }

      id = R.id.cl_best_book_list_two;
      ConstraintLayout clBestBookListTwo = ViewBindings.findChildViewById(rootView, id);
      if (clBestBookListTwo == null) {
        break missingId;
      }

      id = R.id.tv_best_title_two;
      TextView tvBestTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvBestTitleTwo == null) {
        break missingId;
      }

      id = R.id.iv_best_book_four;
      BookCoverView ivBestBookFour = ViewBindings.findChildViewById(rootView, id);
      if (ivBestBookFour == null) {
        break missingId;
      }

      id = R.id.iv_best_book_five;
      BookCoverView ivBestBookFive = ViewBindings.findChildViewById(rootView, id);
      if (ivBestBookFive == null) {
        break missingId;
      }

      id = R.id.iv_best_book_six;
      BookCoverView ivBestBookSix = ViewBindings.findChildViewById(rootView, id);
      if (ivBestBookSix == null) {
        break missingId;
      }

      id = R.id.rb_office_best_two;
      RoundButton rbOfficeBestTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbOfficeBestTwo == null) {
        break missingId;
      }

      id = R.id.btn_more;
      RoundButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      return new ItemOfficialRecommendBinding((LinearLayout) rootView, tvBestTitleOne, ivBestBookOne, ivBestBookTwo, ivBestBookThree, rbOfficeBestOne, clBestBookListOne, clBestBookListTwo, tvBestTitleTwo, ivBestBookFour, ivBestBookFive, ivBestBookSix, rbOfficeBestTwo, btnMore);
    }
    // getResourceName turns the int into its full package:type/entry form, so in the example above
    // the message ends in id/iv_best_book_two rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
