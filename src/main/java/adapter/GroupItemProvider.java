/*
 * Provider that stands for a set of child providers rather than a row of its own: it binds nothing
 * and has no layout, and the adapter picks one of its children for each item by matching
 * getItemClass against the children's classes. Children are keyed by their own class's canonical
 * name, so adding a second provider of the same class replaces the first.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class GroupItemProvider<C> extends ListItem<C> {


    public ArrayMap<String, ListItem> children;


    @Override
    public ArrayList<ListItem> getChildren() {
        // Builds a fresh list on each call; TypeEntry copies it once when the group is registered,
        // so children added after registration are not seen by that entry.
        ArrayList<ListItem> list = new ArrayList<>();
        Iterator<String> iterator = children.keySet().iterator();
        while (iterator.hasNext()) {
            list.add(children.get(iterator.next()));
        }
        return list;
    }

    {
        children = new ArrayMap<>();
    }

    @Override
    public final void bind(@NonNull CommonViewHolder holder, @NonNull C c, int position) {

    }

    /**
     * A group shows no view of its own; its children inflate theirs.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public boolean isGroup() {
        return true;
    }

    public final GroupItemProvider<C> addChildren(@NonNull ListItem<? extends C>... cs) {

        if (cs.length > 0) {
            for (ListItem c : cs) {
                // Null arguments are skipped rather than stored.
                if (c != null) children.put(c.getClass().getCanonicalName(), c);
            }
        }
        return this;
    }


    public GroupItemProvider() {

    }


    @NonNull
    @Override
    public CommonViewHolder createViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        return null;
    }

}
