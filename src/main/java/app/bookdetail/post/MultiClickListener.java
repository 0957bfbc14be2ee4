/*
 * Dispatches one click to four unrelated actions by type, casting owner and data to the types the
 * class comment lists. Type 0 previews post images. Type 1 returns a chosen value to the calling
 * activity and closes it. Type 2 toggles selection or opens a web book, and any other type
 * forwards the click to a view holder. If the type does not match the passed objects, the cast
 * throws ClassCastException.
 */
package app.bookdetail.post;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mileno.book.common.usercenter.ThemePickerFragment;
import com.mileno.book.common.websearch.bean.WebBookBean;

import java.io.Serializable;
import java.util.List;

import app.book.say.ObbeFenItem;
import app.imagepicker.ImagePickerLauncher;
import app.ui.binding.UserProfileBinding;
import search.ui.WebBookBinder;
import tuples.ResultPair;
import util.ListUtils;
import com.frame.reader.manager.OpenBook;

/**
 * Owner and data types per type: 0 ObbeFenItem/UserProfileBinding, 1
 * ThemePickerFragment/ResultPair, 2 WebBookBinder/WebBookBean, other BannerAdapter/ViewHolder.
 */
public final class MultiClickListener implements View.OnClickListener {

    public final int type;
    public final Object owner;
    /**
     * data holds the second object each branch needs, which ranges from a view binding to a result
     * pair or a view holder.
     */
    public final Object data;

    public MultiClickListener(Object owner, Object data, int type) {
        this.type = type;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                ObbeFenItem item = (ObbeFenItem) owner;
                UserProfileBinding viewBinding = (UserProfileBinding) data;
                List<String> images = ListUtils.copyList(item.getImages());
                ImagePickerLauncher picker = new ImagePickerLauncher(null);
                if (!images.isEmpty())
                    picker.imageUrls.addAll(images);
                // This variant uses span 1 with the level icon as anchor; the other preview steps
                // match the sibling image listeners.
                picker.gridSpan = 1;
                picker.anchorView = viewBinding.levelIcon;
                picker.showPreview(null);
                break;
            }
            case 1: {
                final Fragment fragment = (ThemePickerFragment) owner;
                ResultPair pair = (ResultPair) data;
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    Intent it = new Intent();
                    it.putExtra("local", (Serializable) pair.first);
                    // -1 is Activity.RESULT_OK. pair.first must be Serializable to go into the
                    // Intent, or the cast throws.
                    activity.setResult(-1, it);
                }
                // getActivity is checked again before finish, so a detached fragment skips both
                // steps without throwing.
                activity = fragment.getActivity();
                if (activity != null)
                    activity.finish();
                break;
            }
            case 2: {
                final WebBookBinder binder = (WebBookBinder) owner;
                WebBookBean item = (WebBookBean) data;
                // In select mode, a tap adds or removes the book by id and redraws the list;
                // outside select mode, the tap opens the book.
                if (binder.selectMode) {
                    if (binder.selectMap.containsKey(item.getBookId())) {
                        binder.selectMap.remove(item.getBookId());
                    } else {
                        binder.selectMap.put(item.getBookId(), item);
                    }
                    binder.getAdapter().notifyDataSetChanged();
                } else {
                    // requireActivity throws IllegalStateException if the binder's fragment is not
                    // attached to an activity when the tap arrives.
                    OpenBook.openWebBook(
                            new OpenBook(
                                    item.getBookId(),
                                    item.getBookName(),
                                    null,
                                    null,
                                    item,
                                    null,
                                    null,
                                    0,
                                    false,
                                    false,
                                    1004
                            ),
                            binder.fragment.requireActivity(),
                            null,
                            2
                    );
                }
                break;
            }
            default: {
                // The click goes to the banner's own item click listener on the holder's item
                // view.
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) data;
                // performClick invokes the item view's own listener synchronously, before this
                // onClick returns.
                holder.itemView.performClick();
                break;
            }
        }
    }
}
