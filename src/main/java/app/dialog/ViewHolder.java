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

    /**
     * Looks the view up in itemView once and caches it by id.
     */
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

}
