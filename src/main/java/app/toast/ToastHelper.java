/*
 * Shows one fixed short toast message through the application context.
 */
package app.toast;

import android.widget.Toast;

import core.AppContext;

/**
 * Toast 辅助类
 */
public class ToastHelper {
    public static void show() {
        Toast.makeText(AppContext.get(), "更多资源关注公众号示例频道！", Toast.LENGTH_SHORT).show();
    }
}
