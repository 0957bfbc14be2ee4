/*
 * An item provider for a multi-type list adapter that builds rows from a view binding class rather
 * than from a layout id. createViewHolder finds the binding type from the concrete subclass's
 * generic superclass, calls its static inflate(LayoutInflater, ViewGroup, boolean) and wraps the
 * binding in a BindingHolder. bind then hands that holder and its binding to the subclass's
 * bindItem.
 */
package com.dorvilin.ui.adapter.multi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import adapter.BindingHolder;
import adapter.CommonViewHolder;
import adapter.SimpleItem;
import adapter.ViewItemProvider;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract  class ItemViewBindingProvider<VB extends ViewBinding,C> extends ViewItemProvider<C> {

    @Override
    public void bind(@NonNull CommonViewHolder viewHolder, @NonNull C item, int position) {
        // Holders of another type, such as the fallback made when inflation fails, are skipped, so
        // bindItem never sees them.
        if(viewHolder instanceof BindingHolder){
            BindingHolder<VB> holder = (BindingHolder<VB>) viewHolder;
            bindItem((BindingHolder<VB>) viewHolder, holder.binding, item, position);
        }
    }

    @Override
    @NonNull
    public CommonViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The binding class is the first type argument of the concrete subclass
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        Class<VB> cls = (Class<VB>) type;
        try {
            Method method = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // The receiver is null because inflate is static. Passing false leaves attaching the
            // view to the RecyclerView.
            VB binding = (VB) method.invoke(null, inflater, parent, false);
            BindingHolder<VB> holder = new BindingHolder<>(binding);
            holder.inflater = inflater;
            return holder;
        }catch (Exception e){
            e.printStackTrace();
        }
        // Any reflection failure is printed and replaced by a plain SimpleItem holder, which bind
        // then ignores.
        return new SimpleItem().createViewHolder(inflater,parent);
    }

    @Override
    public int getLayoutId() {
        // 0 because the layout comes from the binding class, not from a layout resource.
        return 0;
    }

    /**
     * Subclasses fill the row here, using the holder's already inflated binding of type VB.
     */
    public abstract void bindItem(BindingHolder<VB> holder,@NonNull VB viewBinding,@NonNull C data,int position);

    @Override
    public View createView(Context context) {
        // Views are never made here; createViewHolder inflates them through the binding instead.
        return null;
    }
}
