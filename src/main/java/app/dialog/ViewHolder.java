package app.dialog;

import android.util.SparseArray;
import android.view.View;

@Deprecated
public class ViewHolder {
    public View itemView;
    /**
     * Starts empty at construction. itemView is stored as given.
     */
    public SparseArray<View> views;


    public ViewHolder(View itemView) {
        this.itemView = itemView;
        views = new SparseArray<>();
    }

}
