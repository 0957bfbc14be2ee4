/*
 * Replacement for YImagePicker's com.ypx.imagepicker.activity.multi.MultiImagePickerActivity (YImagePicker is not
 * served by any registry here), written from the app's call: a grid of the device's media of the configured types,
 * newest first, in the configured number of columns, with the configured items ticked; a tap ticks or unticks one (up to maxCount, the host tells the user
 * when that is reached) and OK hands the ticked items to the callback. Going back hands back nothing.
 */
package com.ypx.imagepicker.activity.multi;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import config.PickerConfig;
import listener.PickerCallback;
import media.ImageItem;
import media.MimeTypes;
import presenter.PickerHost;

public class MultiImagePickerActivity extends Activity {
    private static PickerHost pendingHost;
    private static PickerCallback pendingCallback;
    private PickerHost host;
    private PickerCallback callback;
    private PickerConfig config;
    private final List<String> paths = new ArrayList<>();
    private final Set<String> picked = new LinkedHashSet<>();
    private Button confirm;

    public static void l(Activity activity, PickerConfig config, PickerHost host, PickerCallback callback) {
        pendingHost = host;
        pendingCallback = callback;
        activity.startActivity(new Intent(activity, MultiImagePickerActivity.class).putExtra("config", config));
    }

    /** The app launcher's name for l. */
    public static void m(Activity activity, PickerConfig config, PickerHost host, PickerCallback callback) {
        l(activity, config, host, callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        host = pendingHost;
        callback = pendingCallback;
        pendingHost = null;
        pendingCallback = null;
        config = (PickerConfig) getIntent().getSerializableExtra("config");
        for (ImageItem item : config.imageList) {
            picked.add(item.path);
        }
        loadPaths();
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        GridView grid = new GridView(this);
        grid.setNumColumns(config.columnCount);
        grid.setAdapter(new GridAdapter());
        grid.setOnItemClickListener((parent, view, position, id) -> {
            String path = paths.get(position);
            if (!picked.remove(path)) {
                if (picked.size() >= config.maxCount) {
                    host.showToast(this, "最多选择" + config.maxCount + "个");
                    return;
                }
                picked.add(path);
            }
            ((BaseAdapter) grid.getAdapter()).notifyDataSetChanged();
            updateConfirm();
        });
        layout.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        confirm = new Button(this);
        confirm.setOnClickListener(v -> {
            ArrayList<ImageItem> items = new ArrayList<>();
            for (String path : picked) {
                ImageItem item = new ImageItem();
                // Each returned item gets only its path; every other field keeps its default.
                item.path = path;
                items.add(item);
            }
            if (callback != null) {
                callback.onPicked(items);
            }
            finish();
        });
        layout.addView(confirm);
        updateConfirm();
        setContentView(layout);
    }

    private void updateConfirm() {
        confirm.setText(getString(android.R.string.ok) + " (" + picked.size() + "/" + config.maxCount + ")");
        confirm.setEnabled(!picked.isEmpty());
    }

    /** The files of the configured MIME types in the media store, newest first. */
    private void loadPaths() {
        List<String> mimes = new ArrayList<>();
        for (MimeTypes type : config.mimeTypes) {
            mimes.add(type.mimeType);
        }
        String selection = MediaStore.MediaColumns.MIME_TYPE + " IN ("
                + TextUtils.join(",", Collections.nCopies(mimes.size(), "?")) + ")";
        // All matching files come back as one flat list, with no folder grouping or folder
        // switcher as in YImagePicker's picker.
        try (Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.MediaColumns.DATA}, selection, mimes.toArray(new String[0]),
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
        }
    }

    private class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public Object getItem(int position) {
            return paths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView cell = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
            int size = parent.getWidth() / config.columnCount;
            cell.setLayoutParams(new GridView.LayoutParams(size, size));
            cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
            boolean isPicked = picked.contains(paths.get(position));
            cell.setPadding(isPicked ? 8 : 0, isPicked ? 8 : 0, isPicked ? 8 : 0, isPicked ? 8 : 0);
            cell.setBackgroundColor(isPicked ? Color.rgb(0x21, 0x96, 0xF3) : Color.TRANSPARENT);
            // Glide loads each cell directly, and the host is used only for the limit toast. In
            // YImagePicker the presenter draws each image.
            Glide.with(cell).load(new File(paths.get(position))).into(cell);
            return cell;
        }
    }
}
