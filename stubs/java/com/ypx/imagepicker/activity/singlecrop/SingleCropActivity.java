/*
 * Replacement for YImagePicker's com.ypx.imagepicker.activity.singlecrop.SingleCropActivity (YImagePicker is not served
 * by any registry here), written from the app's call: shows the picked image with a confirm button; confirming hands
 * the image (its whole frame) back to the caller's callback, going back hands back nothing.
 */
package com.ypx.imagepicker.activity.singlecrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.util.ArrayList;

import pickcallback.PickerCallback;
import pickhost.PickerHost;
import pickmodel.PickedImage;
import pickoptions.CropOptions;

public class SingleCropActivity extends Activity {
    private static PickerCallback pendingCallback;
    private PickerCallback callback;
    private PickedImage image;

    public static void l(Activity activity, PickerHost host, CropOptions options, PickedImage image,
            PickerCallback callback) {
        pendingCallback = callback;
        activity.startActivity(new Intent(activity, SingleCropActivity.class).putExtra("image", image));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callback = pendingCallback;
        pendingCallback = null;
        image = (PickedImage) getIntent().getSerializableExtra("image");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView imageView = new ImageView(this);
        imageView.setImageURI(Uri.fromFile(new File(image.path)));
        layout.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button confirm = new Button(this);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> {
            ArrayList<PickedImage> result = new ArrayList<>();
            result.add(image);
            if (callback != null) {
                callback.onPicked(result);
            }
            finish();
        });
        layout.addView(confirm);
        setContentView(layout);
    }
}
