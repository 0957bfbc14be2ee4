/*
 * Binds R.layout.book_city_function, a LinearLayout holding four RoundButton views that bind looks
 * up by id in the order genre, rank, service, funny list. inflate creates the view tree and
 * forwards its root to bind; bind either returns a binding with all four buttons set or throws a
 * NullPointerException naming the first id it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class BookCityFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btnGenre;

  @NonNull
  public final RoundButton btnRank;

  @NonNull
  public final RoundButton btnService;

  @NonNull
  public final RoundButton btnFunnyList;

  private BookCityFunctionBinding(@NonNull LinearLayout rootView, @NonNull RoundButton btnGenre, @NonNull RoundButton btnRank, @NonNull RoundButton btnService, @NonNull RoundButton btnFunnyList) {
    this.rootView = rootView;
    this.btnGenre = btnGenre;
    this.btnRank = btnRank;
    this.btnService = btnService;
    this.btnFunnyList = btnFunnyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookCityFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to give the inflated root layout params; attaching happens afterwards
   * through addView, and only when attachToParent is true, in which case parent must not be null.
   */
  @NonNull
  public static BookCityFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_city_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookCityFunctionBinding bind(@NonNull View rootView) {
    int id;
    // Example: with btn_rank and btn_funny_list both absent, the block breaks right after the
    // second lookup, btn_service is never searched, and the exception names btn_rank.
    missingId: {
      id = R.id.btn_genre;
      // A view with this id that is not a RoundButton fails at this assignment with a
      // ClassCastException.
      RoundButton btnGenre = ViewBindings.findChildViewById(rootView, id);
      if (btnGenre == null) {
        break missingId;
      }

      id = R.id.btn_rank;
      RoundButton btnRank = ViewBindings.findChildViewById(rootView, id);
      if (btnRank == null) {
        break missingId;
      }

      id = R.id.btn_service;
      RoundButton btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.btn_funny_list;
      RoundButton btnFunnyList = ViewBindings.findChildViewById(rootView, id);
      if (btnFunnyList == null) {
        break missingId;
      }

      return new BookCityFunctionBinding((LinearLayout) rootView, btnGenre, btnRank, btnService, btnFunnyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
