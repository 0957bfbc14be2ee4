package app.click;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBinding;

import app.dialog.ViewBindingDialogFragment;

public final class DialogFactory {

    // the dialog is tagged with the name of its binding class
    public static <VB extends ViewBinding> ViewBindingDialogFragment<VB> create(Class<VB> clazz) {
        ViewBindingDialogFragment<VB> viewBindingDialogFragment = new ViewBindingDialogFragment<>();
        viewBindingDialogFragment.setBindingClass(clazz);
        return viewBindingDialogFragment;
    }

    /** The name most callers use for create. */
    public static <VB extends ViewBinding> ViewBindingDialogFragment<VB> createDialog(Class<VB> clazz) {
        return create(clazz);
    }
}
