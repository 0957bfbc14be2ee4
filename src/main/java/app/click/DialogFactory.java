package app.click;

import app.dialog.ViewBindingDialogFragment;

public final class DialogFactory {

    // the dialog is tagged with the name of its binding class
    public static ViewBindingDialogFragment create(Class clazz) {
        ViewBindingDialogFragment viewBindingDialogFragment = new ViewBindingDialogFragment<>();
        viewBindingDialogFragment.bindingClass = clazz;
        viewBindingDialogFragment.tag = clazz.getName();
        return viewBindingDialogFragment;
    }
}
