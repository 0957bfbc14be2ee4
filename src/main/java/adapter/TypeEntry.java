/*
 * Registry record that pairs a provider with the canonical name of the class it handles and a view
 * type, which stays -1 until the adapter assigns one. For a group provider it builds one child
 * entry per child provider, keyed by that provider's own class, which is what the adapter matches
 * against getItemClass.
 */
package adapter;

import java.util.ArrayList;
import java.util.Iterator;

public class TypeEntry {

    public ListItem provider;
    public String className;
    public int viewType;
    public ArrayList<TypeEntry> children;

    public TypeEntry(Class<?> cls, ListItem provider) {
        className = cls.getCanonicalName();
        viewType = -1;
        this.provider = provider;
        if (provider.isGroup()) {
            className = cls.getCanonicalName();
            children = new ArrayList<>();
            ArrayList<ListItem> list = provider.getChildren();
            // An empty group keeps an empty, non-null children list, so the adapter's loops over
            // it just find nothing.
            if (list == null || list.isEmpty()) return;

            Iterator<ListItem> iterator = list.iterator();
            while (iterator.hasNext()) {
                ListItem item = iterator.next();

                children.add(new TypeEntry(item.getClass(), item));
            }
        }
    }

    public boolean isGroup() {
        return provider.isGroup();
    }

}
