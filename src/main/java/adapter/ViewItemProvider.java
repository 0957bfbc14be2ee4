/*
 * Base for providers that show a single row: not a group, no children, and no item-class routing.
 * createViewHolder uses a view from createView if there is one, and otherwise inflates getLayoutId
 * against the parent without attaching it, then wraps the view in a CommonViewHolder.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public abstract class ViewItemProvider<C> extends ListItem<C> {

    @Override
    public boolean isGroup() {
        return false;
    }

    @Override
    public ArrayList<ListItem> getChildren() {
        return null;
    }

    @NonNull
    @Override
    public CommonViewHolder createViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        View view = this.createView(parent.getContext());
        if (view == null) view = layoutInflater.inflate(getLayoutId(), parent, false);
        return new CommonViewHolder(view);
    }

    @Override
    public Class getItemClass(C item) {
        return null;
    }
}
