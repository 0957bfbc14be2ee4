/*
 * Binds rank_user_item: a LinearLayout root with a civHeader image and nickname, rank and coin
 * text views. bind resolves the four children by ID, in that order, and builds an immutable holder
 * only if all of them are present. Both inflate overloads end in bind, so every path goes through
 * the same missing-view check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class RankUserItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain ImageView, so any subclass the layout uses can be reached only through a
   * cast.
   */
  @NonNull
  public final ImageView civHeader;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvCoin;

  private RankUserItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView civHeader, @NonNull TextView tvNickname, @NonNull TextView tvRank, @NonNull TextView tvCoin) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.tvNickname = tvNickname;
    this.tvRank = tvRank;
    this.tvCoin = tvCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the layout's own root. With attachToRoot true, inflate
    // would return parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.rank_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankUserItemBinding bind(@NonNull View rootView) {
    int id;
    // On any miss, control leaves the block with id holding that step's ID. For example, if only
    // tv_coin is missing, three lookups succeed and the exception names tv_coin.
    missingId: {
      id = R.id.civ_header;
      ImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      return new RankUserItemBinding((LinearLayout) rootView, civHeader, tvNickname, tvRank, tvCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
