package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * Base for all providers. A non-null clickListener or longClickListener makes the adapter attach
 * handlers when it creates a holder.
 */
public abstract class ListItem<C> {

    /**
     * Set by the adapter just before each bind.
     */
    public MultiTypeAdapter adapter;
    public OnItemClickListener<C> clickListener;

    /** The adapter that last bound this provider's rows (the form the row binders call). */
    public MultiTypeAdapter adapter() {
        return adapter;
    }

    public OnItemLongClickListener<C> longClickListener;

    /** The row binding class this provider was registered with, for providers that inflate it. */
    public kotlin.reflect.KClass<?> bindingClass;

    /** The click listener under the name the search and help rows set it by. */
    public OnItemClickListener getItemClickListener() {
        return clickListener;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    /** The click listener under the name that the chat pickers set. */
    public OnItemClickListener getSelector() {
        return clickListener;
    }

    public void setSelector(OnItemClickListener selector) {
        clickListener = selector;
    }

    /**
     * @return a custom item view, or null to inflate {@link #getLayoutId()}
     */
    public View createView(Context context) {
        return null;
    }

    public abstract int getLayoutId();

    public abstract boolean isGroup();

    public abstract ArrayList<ListItem> getChildren();

    /**
     * For a group provider: the class of the child provider that handles the given item.
     */
    public abstract Class getItemClass(C c);

    @NonNull
    public abstract CommonViewHolder createViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent);

    /**
     * data is the item at position, never null with the default list.
     */
    public abstract void bind(@NonNull CommonViewHolder holder, @NonNull C data, int position);
}
