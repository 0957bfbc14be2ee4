/*
 * RecyclerView adapter that picks a provider for each item by the canonical name of the item's
 * class, looked up in the DefaultRegistry that register fills. getItemViewType gives each entry a
 * view type the first time it is seen, onCreateViewHolder finds the provider that owns that type
 * to build the holder and attach click listeners, and onBindViewHolder finds the provider again
 * from the item to bind it. For a group entry, the item's class finds the group and the group's
 * getItemClass names the child provider. Items that cannot be placed get type -1 and a SimpleItem
 * row.
 */
package adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class MultiTypeAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The no-argument constructor uses a NullSafeList that ignores null adds; the list constructor
     * keeps the caller's list itself.
     */
    public final List<T> items;

    public Registry registry;

    public MultiTypeAdapter() {

        items = new NullSafeList();
        registry = new DefaultRegistry();

    }


    public MultiTypeAdapter(@NonNull List<T> items) {
        registry = new DefaultRegistry();
        this.items = items;
    }

    /**
     * The key is the class's canonical name, so registering the same class twice replaces the
     * earlier entry; the new entry's view type starts at -1.
     */
    public MultiTypeAdapter register(@NonNull Class<?> cls, @NonNull ListItem prov) {
        DefaultRegistry defaultRegistry = (DefaultRegistry) registry;
        if (prov == null) {
            throw new RuntimeException("You registered provider is null!!!");
        }
        TypeEntry entry = new TypeEntry(cls, prov);
        defaultRegistry.types.put(cls.getCanonicalName(), entry);
        return this;
    }

    /**
     * The form the local-book pages call: a binder with its row binding and item class. A binder that
     * inflates its own binding ignores the binding given; the item class alone is the key.
     */
    public MultiTypeAdapter register(@NonNull ListItem prov, @NonNull KClass<?> binding, @NonNull KClass<?> item) {
        // The binding class is stored on the provider before registration so a provider that
        // inflates it can read it from bindingClass.
        prov.bindingClass = binding;
        return register(JvmClassMappingKt.getJavaClass(item), prov);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The counter goes up on every call, not only when a type is assigned, so types are
        // distinct but not consecutive: if items 0 and 1 share a class and item 2 has a new one,
        // the calls give 1, 1 and then 3.
        T data = items.get(position);
        Class<?> cls = data.getClass();
        DefaultRegistry defaultRegistry = (DefaultRegistry) registry;
        defaultRegistry.counter++;
        String name = cls.getCanonicalName();
        int type = -1;
        if (defaultRegistry.types.containsKey(name)) {
            TypeEntry entry = defaultRegistry.types.get(name);
            if (entry.isGroup()) {
                ArrayList<TypeEntry> children = entry.children;
                // A null class from getItemClass, or a class that no child matches, leaves the
                // type at -1.
                if (entry.provider.getItemClass(data) != null) {
                    String cls_name = entry.provider.getItemClass(data).getCanonicalName();
                    if (cls_name != null) {
                        TypeEntry typeEntry = null;
                        for (TypeEntry entry2 : children) {
                            if (TextUtils.equals(cls_name, entry2.className)) {
                                typeEntry = entry2;
                                break;
                            }
                        }
                        if (typeEntry == null) return type;

                        // view types are handed out the first time an entry is seen
                        type = typeEntry.viewType;
                        if (type == -1) {
                            type = defaultRegistry.counter;
                            typeEntry.viewType = type;
                        }
                    }
                }
            } else {
                type = entry.viewType;
                if (type == -1) {
                    type = defaultRegistry.counter;
                    entry.viewType = type;
                }
            }
        }
        return type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DefaultRegistry defaultRegistry = (DefaultRegistry) registry;
        // Repeats getItemViewType's lookup from the item instead of using the holder's view type;
        // if nothing matches, the row is left unbound.
        Class<?> cls = items.get(position).getClass();
        T data = items.get(position);
        String name = cls.getCanonicalName();
        ListItem provider = null;
        if (defaultRegistry.types.containsKey(name)) {
            TypeEntry entry = defaultRegistry.types.get(name);
            if (entry.isGroup()) {
                ArrayList<TypeEntry> children = entry.children;
                if (entry.provider.getItemClass(data) != null) {
                    String cls_name = entry.provider.getItemClass(data).getCanonicalName();
                    if (cls_name != null) {
                        for (TypeEntry entry2 : children) {
                            if (TextUtils.equals(cls_name, entry2.className)) {
                                provider = entry2.provider;
                                break;
                            }
                        }
                    }
                }
            } else {
                provider = entry.provider;
            }
        }
        if (provider != null) {
            // Bind code can reach this adapter through adapter(); a provider shared by two
            // adapters points at whichever bound last.
            provider.adapter = this;
            // The cast requires the provider's createViewHolder to have returned a
            // CommonViewHolder or a subclass.
            provider.bind((CommonViewHolder) holder, items.get(position), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DefaultRegistry defaultRegistry = (DefaultRegistry) registry;
        // The inflater is built once from the first parent's context and reused for every later
        // holder.
        if (defaultRegistry.inflater == null) {
            defaultRegistry.inflater = LayoutInflater.from(parent.getContext());
        }

        RecyclerView.ViewHolder viewHolder;
        // Type -1 means no provider was found, so a plain SimpleItem row is shown and no click
        // listeners are attached.
        if (viewType == -1) {
            viewHolder = new SimpleItem().createViewHolder(defaultRegistry.inflater, parent);
        } else {
            ListItem provider = null;
            if (viewType != -1) {
                // a group entry is matched only through its children
                typeSearch:
                for (String key : defaultRegistry.types.keySet()) {
                    TypeEntry entry = defaultRegistry.types.get(key);
                    if (entry.isGroup()) {
                        for (TypeEntry entry2 : entry.children) {
                            if (entry2.viewType == viewType) {
                                provider = entry2.provider;
                                break typeSearch;
                            }
                        }
                        continue;
                    }
                    if (entry.viewType == viewType) {
                        provider = entry.provider;
                        break;
                    }
                }
            } else {
                provider = new SimpleItem();
            }
            viewHolder = provider.createViewHolder(defaultRegistry.inflater, parent);
            // The check runs once per holder: holders built while the provider had no listener
            // never get one, while a listener swapped in later is read at click time.
            if (provider.clickListener != null) {
                viewHolder.itemView.setOnClickListener(new ItemClickListener(defaultRegistry, viewHolder, this, provider, 0));
            }

            if (provider.longClickListener != null) {
                viewHolder.itemView.setOnLongClickListener(new ItemLongClickListener(defaultRegistry, viewHolder, this, provider));
            }
        }

        return viewHolder;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public boolean isEmpty() {
        return items == null || items.isEmpty();
    }

    public void setItem(int position, T data) {
        // Positions outside the list are ignored and nothing is notified.
        boolean judge = position >= 0 && position < items.size();
        if (judge) {
            items.set(position, data);
            notifyItemChanged(position);
        }
    }

    public void removeItem(T cd) {
        // Removes the first equal element and refreshes the whole list, since the removed index is
        // not tracked.
        if (items != null && items.contains(cd)) {
            items.remove(cd);
            notifyDataSetChanged();
        }

    }

    public void appendAll(List<T> tmp) {

        if (tmp == null) return;
        // With 5 items and 3 appended, the size becomes 8, so the inserted range starts at 8 - 3 =
        // 5 and has 3 items.
        items.addAll(tmp);
        notifyItemRangeInserted(items.size() - tmp.size(), tmp.size());
    }


    /** replaceAll in the form the user's post list shows its first page by. */
    public void addNewData(List<T> tmp) {
        replaceAll(tmp);
    }

    public void replaceAll(List<T> tmp) {
        // Clearing comes first, so a null tmp leaves the adapter empty.
        this.items.clear();
        if (tmp != null) {
            this.items.addAll(tmp);
        }
        notifyDataSetChanged();
    }


}
