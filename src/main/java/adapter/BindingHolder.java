/*
 * Row holder that keeps a generated view binding and passes the binding's root view up as the item
 * view.
 */
package adapter;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

public class BindingHolder<VB extends ViewBinding> extends CommonViewHolder {

    public VB binding;
    public LayoutInflater inflater;

    public BindingHolder(VB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
