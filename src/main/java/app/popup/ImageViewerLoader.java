package app.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.core.ImageViewerPopupView;

import java.io.File;

import viewer.MetaCharsetStrategy;

/**
 * 图片查看器的图片加载接口
 */
public interface ImageViewerLoader {

    /**
     * 加载图片的方法，参数中给出了原始图片
     *
     * @param position
     * @param uri      原始图片
     * @param popupView
     * @param helper
     * @param progressBar
     * @return 最终要显示的图片
     */
    View createView(int position, @NonNull Object uri, @NonNull ImageViewerPopupView popupView, @NonNull MetaCharsetStrategy helper, @NonNull ProgressBar progressBar);

    /**
     * @param uri 原始图片
     */
    void loadImage(@NonNull Object uri, @NonNull MetaCharsetStrategy helper, @Nullable ImageView imageView);


    /**
     * 返回原始图片对应的本地文件
     *
     * @param context
     * @param uri 原始图片
     */
    File getCacheFile(@NonNull Context context, @NonNull Object uri);
}
