package adapter;

import android.view.View;

/**
 * position is the layout position, already checked to be inside the list; itemView is the
 * pressed row.
 */
public interface OnItemLongClickListener<T> {
    public void onItemLongClick(View itemView, final int position, T t);
}
