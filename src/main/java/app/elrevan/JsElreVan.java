/*
 * Bridge called from page JavaScript: the page registers image URLs one at a time with
 * saveImageUrl, and openImage looks up a clicked URL in that list and asks the listener to preview
 * the whole list from that index. The list only grows, and duplicates resolve to their first
 * index.
 */
package app.elrevan;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.JavascriptInterface;

import java.util.ArrayList;

import preview.ImagePreviewListener;

@SuppressLint("JavascriptInterface")
public class JsElreVan {

    public View view;
    public ImagePreviewListener listener;
    public ArrayList<String> imageUrls;

    public JsElreVan(View view, ImagePreviewListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @JavascriptInterface
    public void openImage(String img) {
        if (imageUrls == null) return;
        final int index = imageUrls.indexOf(img);
        if (index == -1) return;

        if (view != null && listener != null) {
            // JavaScript interface methods are called off the UI thread, so the listener call is
            // posted to the view.
            view.post(new Runnable() {
                @Override
                public void run() {
                    listener.onPreviewImages(index, imageUrls);
                }
            });
        }
    }

    @JavascriptInterface
    public void saveImageUrl(String url) {
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
        }
        imageUrls.add(url);
    }


}
