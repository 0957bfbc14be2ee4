package app.reward2;

import android.widget.EditText;

import rxhttp.cache.RequestFactoryKt;
import rxhttp.cache.RxHttpManager;

import app.measurement.g2_2;

import app.request.PostRequest;

/**
 * 输入文本与请求辅助方法
 */
public final class InputUtils {

    /**
     * 读取输入框文本并处理后返回
     */
    public static String getTrimmedText(EditText editText) {
        // Returns the text after passing it through g2_2.g.
        return g2_2.g(editText.getText().toString());
    }

    /**
     * 拼接路径后创建请求
     */
    public static PostRequest buildRequest(StringBuilder sb, String path, String queryString, RxHttpManager manager) {
        // Appends to the caller's builder, so that sb changes too. Path and query are joined with
        // no separator added.
        sb.append(path);
        sb.append(queryString);
        return RequestFactoryKt.post(manager, sb.toString());
    }
}
