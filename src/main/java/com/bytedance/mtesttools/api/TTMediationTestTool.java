/*
 * Opens the test tool screen and keeps static state for it: a cached package name and an
 * image-loading callback. launchTestTools stores the host's callback before starting the main
 * activity, so the tool's screens can later pass images through showImage to the host's loader.
 * Until a callback is stored, showImage does nothing.
 */
package com.bytedance.mtesttools.api;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bytedance.mtesttools.act.TestToolMainActivity;

public class TTMediationTestTool {

  /**
   * An empty value means the name is not yet resolved, so later calls try the lookup again.
   */
  private static String packageName = "";

  private static ImageCallBack imageCallback;

  /**
   * 获取包名
   */
  public static String getPackageName(Context context) {
    // The lookup runs only while the cache is empty and a context is given. If it fails, the cache
    // stays empty and that empty value is returned.
    if (TextUtils.isEmpty(packageName) && context != null) {
      try {
        packageName = context.getPackageName();
      } catch (Throwable throwable) {

      }
    }
    return packageName;
  }

  /**
   * 进入聚合SDK测试工具
   *
   * @param context 上下文
   * @param callBack 图片加载回调
   */
  public static void launchTestTools(final Context context, ImageCallBack callBack) {
    // Replaces any earlier callback; it stays in the static field until the next launch.
    imageCallback = callBack;

    Intent intent = new Intent(context, TestToolMainActivity.class);
    // Required because the context may not be an Activity, and starting an activity from a
    // non-Activity context needs a new task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  public static void showImage(ImageView view, String URL) {
    // Skips without error when no callback is registered, the view is null or the URL is empty.
    if (imageCallback != null && view != null && !TextUtils.isEmpty(URL)) {
      imageCallback.loadImage(view, URL);
    }
  }

  public interface ImageCallBack {
    void loadImage(ImageView imageView, String imageUrl);
  }
}
