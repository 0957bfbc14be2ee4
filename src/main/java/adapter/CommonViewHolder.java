/*
 * Row holder that looks up child views by id on first request and caches them in a sparse array,
 * so later lookups skip findViewById. Every setter goes through that cache and returns the holder
 * itself, so calls can be chained while a row is bound.
 */
package adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewKt;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 简化findView部分。延迟加载
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {

    public View rootView;
    public SparseArray<View> views;


    public CommonViewHolder(View rootView) {
        super(rootView);
        this.rootView = rootView;
        views = new SparseArray<>();
    }

    public CommonViewHolder setText(int rid, CharSequence text) {
        View view = findView(rid);
        // An id whose view is not a TextView, or that finds no view, is skipped without error.
        if (view instanceof TextView) ((TextView) view).setText(text);
        return this;
    }

    public CommonViewHolder setVisible(int rid) {
        ViewKt.setVisible(findView(rid), true);
        return this;
    }

    public CommonViewHolder setGone(int rid) {
        ViewKt.setGone(findView(rid), true);
        return this;
    }


    /**
     * Unlike setText, this casts directly, so the id must name an ImageView under the root.
     */
    public CommonViewHolder setImageResource(int rid, int res_id) {
        ((ImageView) findView(rid)).setImageResource(res_id);
        return this;
    }

    public ImageView getImageView(int rid) {
        return (ImageView) findView(rid);
    }

    /**
     * The cast to T is unchecked, so asking for the wrong view type fails where the caller assigns
     * the result, not here.
     */
    public <T extends View> T findView(int rid) {
        View view = views.get(rid);
        if (view == null) {
            view = rootView.findViewById(rid);
            views.put(rid, view);
        }
        return (T) view;
    }

}
