/*
 * Reacts to taps in the file picker's list. A directory reloads the list through the picker with
 * that path, keeping the dialog open. A file is first checked against the owner's allowed
 * extensions, if any are set. It is then handed to the callback as a File after the dialog is
 * dismissed.
 */
package app.cache.file;

import adapter.OnItemClickListener;

import app.ui.binding.RecyclerToolbarBinding;

import app.dialog.NiceDialogFragment;

import io.UnaryCallback;

import java.io.File;
import java.util.Collection;
import java.util.List;

import text.StringUtils;

import app.ui.ToastUtils2;

/**
 * Callback handler for file selection.
 */
public final class FilePickCallback implements OnItemClickListener {

    public final FilePicker owner;


    public final RecyclerToolbarBinding binding;

    public final NiceDialogFragment dialog;

    public final UnaryCallback callback;

    @Override
    public final void onItemClick(int position, Object any) {

        FilePicker owner = this.owner;
        RecyclerToolbarBinding binding = this.binding;
        NiceDialogFragment dialog = this.dialog;
        UnaryCallback callback = this.callback;
        FileItem item = (FileItem) any;

        // Tapping a directory navigates into it instead of picking it.
        if (item.directory) {
            FilePicker.loadDirectory(owner, binding, item.path);
        } else {
            String path = item.path;
            Collection<String> items = owner.items;
            // A null or empty extension list means any file type is accepted.
            if (items != null && !items.isEmpty()) {
                List<String> extensions = owner.items;

                // 只接受某些类型扩展
                String name = new File(path).getName();
                int dotIndex = StringUtils.indexOf(name, '.', 0, false, 6);

                String extension;
                // Takes the text after the dot found in the name, so "photo.jpg" gives "jpg".
                if (dotIndex >= 0) {
                    extension = name.substring(dotIndex + 1);
                } else {
                    // A name without a dot gets "ext", so it passes only if the allowed list holds
                    // "ext".
                    extension = "ext";
                }

                // Uses List.contains, so matching is exact and case-sensitive: "JPG" does not
                // match "jpg". On a mismatch a toast is shown and the dialog stays open.
                if (!extensions.contains(extension)) {
                    ToastUtils2.showToast("不支持该文件类型");
                    return;
                }
            }

            // The dialog is closed before the chosen file is delivered.
            dialog.dismiss();
            callback.invoke(new File(path));

        }
    }

    public FilePickCallback(FilePicker owner, RecyclerToolbarBinding binding, NiceDialogFragment dialog, UnaryCallback callback) {
        this.owner = owner;
        this.binding = binding;
        this.dialog = dialog;
        this.callback = callback;

    }


}
